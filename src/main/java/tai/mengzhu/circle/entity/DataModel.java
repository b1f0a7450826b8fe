package tai.mengzhu.circle.entity;

import java.io.Serializable;

/**
 * An article: content is its text, or the asset path of its text.
 */
public class DataModel implements Serializable {
    /**
     * Serializable so it travels as the model extra; fields a constructor leaves out stay null.
     */
    public String title;
    public String describe;
    public String content;
    public String img;

    public DataModel() {
    }

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public DataModel(String title, String describe, String content) {
        this.title = title;
        this.describe = describe;
        this.content = content;
    }
}
