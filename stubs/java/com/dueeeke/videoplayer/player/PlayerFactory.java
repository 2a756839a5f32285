// Stand-in for DKPlayer (com.dueeeke.videoplayer.player.PlayerFactory), written from the app's calls:
// the type VideoView.setPlayerFactory takes. The stand-in always plays through android.widget.VideoView.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
