/*
 * Drives the address list and its form against the test backend. A logged-in user opens the list
 * in type 0, adds a default address through the add form, then edits that address through the same
 * form in edit mode. The list is built by one controller, and after each save the test runs pause
 * and resume on it before waiting for the changed row. The tap helper at the end is shared with
 * the cart tests, which use it where one click is soon followed by another.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NewAddressActivityTest extends AppTestCase {

    /** The list shows the user's addresses; one is added as default through the form and then edited, each seen on return. */
    @Test
    public void listsAddsAndEditsAddresses() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddressActivity.class).putExtra("type", 0);
        ActivityController<NewAddressActivity> controller = Robolectric.buildActivity(NewAddressActivity.class, intent).setup();
        NewAddressActivity list = controller.get();
        // The rows arrive in a reply, so the list is empty right after setup; asserting before a
        // first child exists would read an empty RecyclerView.
        waitUntil(() -> rows(list).getChildCount() > 0);
        assertTrue(Screens.texts(rows(list)).toString(), Screens.texts(rows(list)).contains("- 北京市  北京市  朝阳区  建国路88号1单元101"));

        // The nanosecond clock kept under 100000 gives the new row a name of its own, e.g.
        // 123456789 becomes 56789, so it can be told apart from addresses already on the backend.
        String name = "收货人" + System.nanoTime() % 100000;
        list.findViewById(R.id.tvAddAddress).performClick();
        AddressModifyActivity form = Screens.next(list);
        assertEquals("新增地址", ((TextView) form.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.etPhone)).setText("13911112222");
        ((EditText) form.findViewById(R.id.etAddress)).setText("长安街1号");
        // tap rather than a bare click, so the looper runs and the region picker is handled before
        // the default switch is tapped.
        tap(form.findViewById(R.id.tvAddress));
        // The picker is confirmed unchanged, and its preset region is what the saved row shows
        // below as 北京市 北京市 东城区.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        tap(form.findViewById(R.id.ivDefault));
        tap(form.findViewById(R.id.tvAdd));
        // The form finishes itself once the save reply is handled, so the toast is read only after
        // that.
        waitUntil(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        controller.pause().resume();
        // The new default address is expected in the top row, index 0.
        waitUntil(() -> Screens.texts(rows(list).getChildAt(0)).contains(name + "    13911112222"));
        assertEquals("[" + name + "    13911112222, 北京市  北京市  东城区  长安街1号, 已设为默认, 编辑, 删除]",
                Screens.texts(rows(list).getChildAt(0)).toString());

        rows(list).getChildAt(0).findViewById(R.id.tvEdit).performClick();
        // Screens.next gives the form that the edit click started, this time in edit mode.
        AddressModifyActivity edit = Screens.next(list);
        assertEquals("编辑地址", ((TextView) edit.findViewById(R.id.tvTitle)).getText().toString());
        // In edit mode the fields fill from a reply, so the name is waited for before the region
        // text is compared.
        waitUntil(() -> ((EditText) edit.findViewById(R.id.etName)).getText().length() > 0);
        assertEquals("北京市,北京市,东城区", ((TextView) edit.findViewById(R.id.tvAddress)).getText().toString());
        ((EditText) edit.findViewById(R.id.etAddress)).setText("长安街2号");
        edit.findViewById(R.id.tvAdd).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        waitUntil(() -> Screens.texts(rows(list)).contains("- 北京市  北京市  东城区  长安街2号"));
        // the edit, with the default left as it was, keeps the address the default
        assertEquals("[" + name + "    13911112222, 北京市  北京市  东城区  长安街2号, 已设为默认, 编辑, 删除]",
                Screens.texts(rows(list).getChildAt(0)).toString());
    }

    /** A user's tap: the click, then the main looper runs (the click debouncing lets the next one through). */
    static void tap(View view) {
        view.performClick();
        waitUntil(() -> true);
    }

    /**
     * Looked up on each call, so callers see the rows laid out at that moment.
     */
    private static RecyclerView rows(NewAddressActivity list) {
        return list.findViewById(R.id.rvAddress);
    }
}
