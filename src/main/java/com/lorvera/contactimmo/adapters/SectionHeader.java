/*
 * Holds one section for the sectioned RecyclerView library: the DataModelRapples children of the
 * section, its header text, and an index. The children list and the text can be replaced after
 * construction. Sorting uses only the index.
 */
package com.lorvera.contactimmo.adapters;

import com.lorvera.contactimmo.models.DataModelRapples;
import com.intrusoft.sectionedrecyclerview.Section;

import java.util.List;

public class SectionHeader implements Section<DataModelRapples>, Comparable<SectionHeader> {

    List<DataModelRapples> childList;
    String sectionText;
    int index;

    public SectionHeader(List<DataModelRapples> childItemList, String sectionText, int index) {
        this.childList = childItemList;
        this.sectionText = sectionText;
        this.index = index;

    }

    @Override
    public List<DataModelRapples> getChildItems() {
        return childList;
    }

    public String getSectionText() {
        return sectionText;
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
    }

    public void setChildList(List<DataModelRapples> childList){
        this.childList= childList;
    }

    @Override
    public int compareTo(SectionHeader secHeader) {
        return Integer.compare(secHeader.index, index);
    }
}
