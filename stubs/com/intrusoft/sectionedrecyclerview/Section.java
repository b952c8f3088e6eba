// Stand-in for the sectionedrecyclerview library (com.intrusoft): one section's children.
package com.intrusoft.sectionedrecyclerview;

import java.util.List;

public interface Section<C> {

    List<C> getChildItems();
}
