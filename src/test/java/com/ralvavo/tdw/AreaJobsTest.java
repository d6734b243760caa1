/*
 * Tests the area pickers and the location lookup through real screens and the server's stored
 * rows. startApp has to come first in a picker test, because the pickers read area tables that the
 * main screen fills only after it opens. pick then turns the picker dialog's columns to named
 * entries and confirms, the way a user's scroll would.
 */
package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import db.DaoManager;
import reny.entity.other.LocationData;
import reny.ui.activity.EditUserInfoActivity;
import reny.ui.activity.MainActivity;
import reny.ui.activity.PublishSellInfoActivity;
import server.StandInServer;

/** The area pickers over the area data imported at start, and the location. */
public class AreaJobsTest extends ScreenTestBase {

    /** The start imports the area data (MainPresenter); the pickers read it. */
    void startApp() {
        open(MainActivity.class, null);
        // The import ends some time after the screen opens, so both table counts are polled until
        // each is above zero.
        waitFor(() -> DaoManager.getInstance().getPcaDao().count() > 0 && DaoManager.getInstance().getPcaNewDao().count() > 0);
    }

    /**
     * Collects every NumberPicker under v depth-first in child order; pick takes that order as the
     * column order.
     */
    static void columns(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                columns(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Turns the open picker's columns to the entries named (as a user scrolls them) and confirms. */
    static void pick(String... names) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        columns(dialog.getWindow().getDecorView(), wheels);
        for (int c = 0; c < names.length; c++) {
            NumberPicker wheel = wheels.get(c);
            int old = wheel.getValue();
            // indexOf gives -1 for a name the column lacks, which the assertion reports with the
            // name as its message.
            int value = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(names[c]);
            assertTrue(names[c], value >= 0);
            // setValue does not notify the listener, so it is called by hand; that lets the next
            // column refill before its name is looked up.
            wheel.setValue(value);
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
            }
        }
        // Child 0 of the first column's grandparent is the dialog's bar; its last child is the
        // button that confirms.
        ViewGroup bar = (ViewGroup) ((ViewGroup) wheels.get(0).getParent().getParent()).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    /** The user's address is picked province, city and district from the imported areas. */
    @Test
    public void addressPickerUsesTheImportedAreas() {
        login(PHONE, PASSWORD);
        startApp();
        EditUserInfoActivity edit = open(EditUserInfoActivity.class, null);
        edit.binding.genderLayout.performClick();
        // The screen shows the three names joined without a separator and keeps 130683 as the area
        // id.
        pick("河北省", "保定市", "安国市");
        assertEquals("河北省保定市安国市", edit.binding.nickNameText.getText().toString());
        assertEquals(130683, edit.presenter.userInfoRequest.getAreaId());
    }

    /** With no device location the sell form is placed by the IP location, whose point is kept. */
    @Test
    public void sellFormIsPlacedByIpLocation() {
        login(PHONE, PASSWORD);
        StandInServer.store().find("ipLocations", "ip", "127.0.0.1").addProperty("district", "利辛县");
        PublishSellInfoActivity form = open(PublishSellInfoActivity.class, null);
        TextView place = form.binding.labelText11;
        // The label fills only after the location answer arrives, hence the wait before comparing.
        waitFor(() -> place.getText().length() > 0);
        assertEquals("安徽省亳州市利辛县", place.getText().toString());
        assertEquals("亳州市", LocationData.self().getBdLocation().getCity());
        assertEquals(115.78, LocationData.self().getBdLocation().getLongitude(), 1e-9);
        assertEquals(33.85, LocationData.self().getBdLocation().getLatitude(), 1e-9);
    }
}
