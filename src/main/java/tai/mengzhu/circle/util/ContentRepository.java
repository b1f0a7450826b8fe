/*
 * Holds fixed in-memory lists of content entries and fills each one lazily on the first call to
 * its getter. The four lists are static and shared across the process. Each getter returns the
 * list itself, so every caller sees and changes the same instance. A list is filled only while it
 * is empty, so repeated calls add nothing, and a list that a caller clears is refilled on the next
 * call.
 */
package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.entity.VideoModel;

public class ContentRepository {

    /**
     * The static block leaves these lists empty, so read them through the getters; direct access
     * before the first getter call sees an empty list.
     */
    public static final List<DataModel> homeItems;
    public static final List<DataModel> tab2Items;

    public static final List<RecordModel> inspectRecords;
    public static final List<VideoModel> videoItems;

    static {
        homeItems = new ArrayList<>();
        inspectRecords = new ArrayList<>();
        tab2Items = new ArrayList<>();
        videoItems = new ArrayList<>();
    }

    public static List<DataModel> getHomeItems() {
        // On the first call this adds two entries and returns a list of size 2; the second call
        // finds the list non-empty and returns the same two entries.
        if (homeItems.isEmpty()) {
            homeItems.add(new DataModel("胎宝宝变化",
                    "肚子里的胎儿究竟长得怎样呢？怀孕1-40周完整详细的胎儿发育过程3D彩图快来看看吧。",
                    "home/1.txt"));
            homeItems.add(new DataModel("孕妈妈变化",
                    "如果知道孩子从胎儿的孕育到出生的过程，看到美丽的姑娘变成不爱化妆和打扮的宝妈，大家都会惊叹母爱的力量。",
                    "home/2.txt"));
        }
        return homeItems;
    }

    public static List<RecordModel> getInspectRecords() {
        if (inspectRecords.isEmpty()) {
            inspectRecords.add(new RecordModel("第1次正式产检（第12周）", "inspect/1.txt", 12, 0));
            inspectRecords.add(new RecordModel("第2次正式产检（第16周）", "inspect/2.txt", 16, 0));
            inspectRecords.add(new RecordModel("第3次产检（第20周）", "inspect/3.txt", 20, 0));
            inspectRecords.add(new RecordModel("第4次产检（第24周）", "inspect/4.txt", 24, 0));
            inspectRecords.add(new RecordModel("第5次产检（第28周）", "inspect/5.txt", 28, 0));
            inspectRecords.add(new RecordModel("第6次产检（第30周）", "inspect/6.txt", 30, 0));
            inspectRecords.add(new RecordModel("第7次产检（第32周）", "inspect/7.txt", 32, 0));
            inspectRecords.add(new RecordModel("第8次产检（第36周）", "inspect/8.txt", 36, 0));
            inspectRecords.add(new RecordModel("第9次产检（第37周）", "inspect/9.txt", 37, 0));
            // The last three visits share inspect/10.txt and differ only in their week numbers,
            // 38, 39 and 40.
            inspectRecords.add(new RecordModel("第10次产检（第38-40周各一次）", "inspect/10.txt", 38, 0));
            inspectRecords.add(new RecordModel("第11次产检（第38-40周各一次）", "inspect/10.txt", 39, 0));
            inspectRecords.add(new RecordModel("第12次产检（第38-40周各一次）", "inspect/10.txt", 40, 0));

        }
        return inspectRecords;
    }

    public static List<DataModel> getTab2Items() {
        if (tab2Items.isEmpty()) {
            tab2Items.add(new DataModel("秋季孕妇保养手册",
                    "我们通常所说的秋季，包括立秋、处暑、白露、秋分、寒露、霜降几个节气。入秋后雨水日渐减少，",
                    "tab2/1.txt"));
            tab2Items.add(new DataModel("孕妇的身体：好像第二次青春期",
                    "  每个女人在怀孕时经历的身体变化都是独一无二的。她的身体不再属于她自己或属于你。她每天都可能出现新的疼痛或新的疾病。",
                    "tab2/2.txt"));
            tab2Items.add(new DataModel("孕中期如何缓解腿脚肿？",
                    " 怀孕中期以后，不少孕妈咪都会感觉到腿部脚部特别沉，上下楼感觉很累，而且每天晚上腿脚都会肿，很难受。这是为什么？",
                    "tab2/3.txt"));
        }
        return tab2Items;
    }

    public static List<VideoModel> getVideoItems() {
        if (videoItems.isEmpty()) {
            videoItems.add(new VideoModel("孕期瑜伽入门", "file:///android_asset/img/video1.png"));
            videoItems.add(new VideoModel("新生儿洗澡示范", "file:///android_asset/img/video2.png"));
            videoItems.add(new VideoModel("宝宝抚触按摩", "file:///android_asset/img/video3.png"));
        }
        return videoItems;
    }
}
