// Stand-in for DKPlayer (com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory), written from the app's
// calls: accepted by VideoView.setPlayerFactory; no ExoPlayer behind it.
package com.dueeeke.videoplayer.exo;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }
}
