/*
 * Callback interface that receives a clicked item's position and a URL string.
 */
package com.lorvera.contactimmo.listeners;

public interface OnItemClickListener {

    void onItemClick(int pos, String url);
}
