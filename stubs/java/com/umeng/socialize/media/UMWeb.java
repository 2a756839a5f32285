// Stand-in for Umeng Share (com.umeng.socialize.media.UMWeb), written from the app's calls: a link
// to share with its title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** Title, description and link as one text for the platform's share sheet. */
    public String toText() {
        StringBuilder sb = new StringBuilder();
        if (title != null) sb.append(title).append('\n');
        if (description != null) sb.append(description).append('\n');
        return sb.append(url).toString();
    }

    public String getTitle() {
        return title;
    }
}
