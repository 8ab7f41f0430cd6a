/*
 * Checks the order in which the address form validates its fields. Each tap on the add button with
 * one field still missing shows that field's toast, and the form stays open throughout.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AddressModifyActivityTest extends AppTestCase {

    /** Name, phone and detail are asked for in turn before anything is sent. */
    @Test
    public void asksForNamePhoneAndDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressModifyActivity.class).putExtra("type", 1);
        AddressModifyActivity form = Robolectric.buildActivity(AddressModifyActivity.class, intent).setup().get();
        // Reuses the tap helper from NewAddressActivityTest; the intent sets "type" to 1.
        NewAddressActivityTest.tap(form.findViewById(R.id.tvAdd));
        assertEquals("请输入收货人名字", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etName)).setText("小林");
        NewAddressActivityTest.tap(form.findViewById(R.id.tvAdd));
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etPhone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.etAddress)).setText("   ");
        NewAddressActivityTest.tap(form.findViewById(R.id.tvAdd));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // After three failed checks the activity has not called finish.
        assertFalse(form.isFinishing());
    }
}
