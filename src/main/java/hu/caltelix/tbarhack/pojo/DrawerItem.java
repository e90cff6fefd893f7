/*
 * DrawerItem holds one navigation-drawer entry: its label, state-dependent icon, target fragment
 * name, web and visibility flags, order position and a protected flag.
 */
package hu.caltelix.tbarhack.pojo;

import android.graphics.drawable.StateListDrawable;

public class DrawerItem {
    public StateListDrawable icon;
    public String text;
    public String fragment;
    public boolean web;
    public boolean visible;
    public int position;
    public boolean isProtected;
    public String webviewtitle;

    public DrawerItem(String text, StateListDrawable icon, boolean visible, int position, String fragment, boolean web, int privateItem) {
        this.text = text;
        this.icon = icon;
        this.visible = visible;
        this.position = position;
        this.fragment = fragment;
        this.web = web;
        // Only the value 1 marks the item protected; 0 or any other number leaves it unprotected,
        // and webviewtitle is not set here, so it stays null.
        this.isProtected = privateItem == 1;
    }
}
