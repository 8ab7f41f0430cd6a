/*
 * Tests the patient form in two ways. The first test opens it from the patient sheet of the
 * consultation order, adds a uniquely named patient and finds the new row. It then edits that
 * patient through the row's edit icon and checks that the row count stays the same. The second
 * test opens the form directly and submits it field by field to see each message in order.
 */
package com.valtefen.chatlive.ui.home_doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valtefen.chatlive.AppTestCase;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.home_doctor.Find;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AddPatientsActivityTest extends AppTestCase {

    /** The patient sheet of the consultation order, as the user opens it, scrolled to its last row. */
    private static View patients(GraphicActivity graphic) {
        // cardAdd opens the sheet, which is awaited until it shows 小林, a patient already listed.
        Find.tap(graphic.cardAdd);
        RecyclerView list = Find.dialogWith("小林").findViewById(R.id.rvPerson);
        // Scrolls to the last position so the newest rows are laid out and can be found by their
        // text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> true);
        return Find.dialog();
    }

    private static int rows() {
        return ((RecyclerView) Find.dialog().findViewById(R.id.rvPerson)).getAdapter().getItemCount();
    }

    private static AddPatientsActivity open(Intent intent) {
        return Robolectric.buildActivity(AddPatientsActivity.class, intent).setup().get();
    }

    private static void pickBirthDate(AddPatientsActivity add) {
        Find.tap(add.tvDate);
        Find.tap(Find.text(Find.dialog(), "确定"));
    }

    @Test
    public void addsAPatientThenEditsIt() {
        login();
        GraphicActivity graphic = GraphicActivityTest.open();
        Find.tap(patients(graphic).findViewById(R.id.tvAdd));
        AddPatientsActivity add = open(Find.next(graphic, AddPatientsActivity.class));
        // nanoTime % 100000 gives a suffix from 0 to 99999, so the name is unlikely to match rows
        // from earlier runs.
        String name = "患者" + System.nanoTime() % 100000;
        add.etNumber.setText("110101199001010033");
        add.etName.setText(name);
        // Confirms the date dialog with the date it opens on, and the 0岁 in the row below follows
        // from that date.
        pickBirthDate(add);
        add.etMobile.setText("13800000009");
        // tvNv picks the sex shown as 女 in the row.
        Find.tap(add.tvNv);
        Find.tap(add.tvCommit);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        View row = Find.text(patients(graphic), name);
        int count = rows();
        assertTrue(Find.text(Find.dialog(), "女  0岁  13800000009") != null);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Find.tap(row.findViewById(R.id.ivEdit));
        AddPatientsActivity edit = open(Find.next(graphic, AddPatientsActivity.class));
        // The edit form fills from a reply, so the test waits for the stored name before changing
        // it.
        waitUntil(() -> edit.etName.getText().toString().equals(name));
        edit.etName.setText(name + "改");
        Find.tap(edit.tvCommit);
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Find.text(patients(graphic), name + "改") != null);
        // Editing replaces the row rather than adding one.
        assertEquals(count, rows());
        // she stays a woman
        assertTrue(Find.text(Find.dialog(), "女  0岁  13800000009") != null);
    }

    /** Each empty field gets its message, in the form's order. */
    @Test
    public void asksForEachFieldInOrder() {
        login();
        // type 1 is passed here the way it would be when the form is opened directly.
        AddPatientsActivity add = open(new Intent().putExtra("type", 1));
        Find.tap(add.tvCommit);
        assertEquals("请输入证件号", ShadowToast.getTextOfLatestToast());
        add.etNumber.setText("110101199001010033");
        Find.tap(add.tvCommit);
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        add.etName.setText("王五");
        Find.tap(add.tvCommit);
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        pickBirthDate(add);
        Find.tap(add.tvCommit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }
}
