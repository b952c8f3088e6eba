package com.lorvera.contactimmo.models;

/**
 * One bar of the statistics chart: its label, its value and a tag (0 start space, 1 bar, 2 end
 * space).
 */
public class DataModelStats {
    String title;
    float progress;
    int tag;

    public DataModelStats(String title, float progress, int tag) {
        this.title = title;
        this.progress = progress;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public float getProgress() {
        return progress;
    }

    public int getTag() {
        return tag;
    }
}
