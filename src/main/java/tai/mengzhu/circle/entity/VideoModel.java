/*
 * Holds a video's title and image reference, set once in the constructor and read through getters.
 */
package tai.mengzhu.circle.entity;

public class VideoModel {
    private String title;
    private String img;

    public VideoModel(String title, String img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
