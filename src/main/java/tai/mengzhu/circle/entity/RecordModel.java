/*
 * Record rows persisted through LitePal, which maps these public fields to table columns by
 * subclassing LitePalSupport.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class RecordModel extends LitePalSupport {
    public long id;
    public String title;
    public String content;
    public int days;
    public int isCheck;
    public String date;

    public RecordModel(){
    }
    
    /**
     * Leaves date null and id zero, so callers set them separately.
     */
    public RecordModel(String title, String content, int days, int isCheck) {
        this.title = title;
        this.content = content;
        this.days = days;
        this.isCheck = isCheck;
    }
}
