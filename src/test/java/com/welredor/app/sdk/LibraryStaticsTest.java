/*
 * Drives library helpers through their entry points and checks each result: a CallbackDispatcher
 * on a drag handle toggles a bottom sheet, one on a StringBuilder gathers HTML text during a jsoup
 * traversal, AppUtils converts arrays and checks index preconditions, and QTeslaUtils names
 * categories, checks arguments and joins lists as JSON. Each test builds its own objects, so no
 * state passes between tests, and Robolectric supplies the application the drag handle view needs.
 */
package com.welredor.app.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;


import com.appodeal.ads.unified.tasks.CallbackDispatcher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.solretix.challenge.QTeslaUtils;

import org.jsoup.Jsoup;
import org.jsoup.select.NodeTraversor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.codec.AppUtils;

/**
 * Library statics merged into CallbackDispatcher and AppUtils; those merged into
 * QTeslaUtils (qTESLA names, preconditions, Gson list join; the SecP521R1 field arithmetic is in
 * com.solretix.challenge.QTeslaUtilsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryStaticsTest {

    /**
     * Each test gets a fresh handle with its own new Behavior, so the sheet starts from the
     * default state, which the disabled test shows is collapsed; the flag decides whether a click
     * acts at all.
     */
    private static BottomSheetDragHandleView dragHandle(boolean enabled) {
        BottomSheetDragHandleView handle = new BottomSheetDragHandleView(RuntimeEnvironment.getApplication());
        handle.c = new BottomSheetDragHandleView.Behavior<>();
        handle.e = enabled;
        return handle;
    }

    @Test
    public void dragHandleClickExpandsAndCollapsesTheSheet() {
        BottomSheetDragHandleView handle = dragHandle(true);
        CallbackDispatcher click = new CallbackDispatcher(handle, 0);
        // The first click on a collapsed sheet expands it and returns true, and the second
        // collapses it again, so perform toggles between the two states.
        assertTrue(click.perform(handle, null));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, handle.c.getState());
        assertTrue(click.perform(handle, null));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, handle.c.getState());
    }

    @Test
    public void dragHandleStopsHalfWayWhenTheSheetDoesNotFitItsContents() {
        BottomSheetDragHandleView handle = dragHandle(true);
        // With fit-to-contents off the sheet has a half-expanded state, and a click from collapsed
        // stops there instead of expanding fully.
        handle.c.setFitToContents(false);
        new CallbackDispatcher(handle, 0).perform(handle, null);
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, handle.c.getState());
    }

    @Test
    public void disabledDragHandleLeavesTheSheetAlone() {
        BottomSheetDragHandleView handle = dragHandle(false);
        // A disabled handle reports the click as not handled, and the sheet stays at its collapsed
        // default.
        assertFalse(new CallbackDispatcher(handle, 0).perform(handle, null));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, handle.c.getState());
    }

    @Test
    public void htmlTextKeepsLineBreaks() {
        StringBuilder text = new StringBuilder();
        // The dispatcher is the traversal's visitor and appends to the builder. The br becomes a
        // newline, and the text of the inline b element follows with its leading space kept.
        NodeTraversor.traverse(new CallbackDispatcher(text, 0), Jsoup.parse("<p>first<br>second <b>bold</b></p>").body());
        assertEquals("first\nsecond bold", text.toString());
    }

    @Test
    public void shortAndByteArraysConvertBothWays() {
        short[] shorts = {1, 200, 255};
        byte[] bytes = AppUtils.INSTANCE.toByteArray(shorts);
        // As bytes, 200 and 255 wrap to -56 and -1, yet converting back yields 200 and 255, so
        // bytes are read as unsigned values from 0 to 255.
        assertArrayEquals(new byte[]{1, (byte) 200, (byte) 255}, bytes);
        assertArrayEquals(shorts, AppUtils.INSTANCE.toShortArray(bytes));
    }

    @Test
    public void indexPreconditionsRejectOutOfRange() {
        // A position may equal the size (5 of 5), but an element index must be below it. An end
        // beyond the size is out of range, and a start after its end is an illegal argument, not
        // an index error.
        AppUtils.INSTANCE.checkPositionIndex(5, 5);
        assertThrows(IndexOutOfBoundsException.class, () -> AppUtils.INSTANCE.checkElementIndex(5, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> AppUtils.INSTANCE.checkFromToIndices(0, 6, 5));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.INSTANCE.checkFromToIndices(3, 1, 5));
        assertThrows(IllegalStateException.class, () -> AppUtils.INSTANCE.checkRequiredField(String.class, null));
    }

    @Test
    public void qTeslaCategoryNames() {
        assertEquals("qTESLA-p-I", QTeslaUtils.securityCategoryName(5));
        assertEquals("qTESLA-p-III", QTeslaUtils.securityCategoryName(6));
        assertThrows(IllegalArgumentException.class, () -> QTeslaUtils.securityCategoryName(7));
    }

    @Test
    public void preconditionsThrow() {
        // A null string fails as a null pointer and an empty one as an illegal argument, while
        // checkOptionalNotEmpty accepts null.
        assertThrows(NullPointerException.class, () -> QTeslaUtils.requireNonEmpty(null, "m"));
        assertThrows(IllegalArgumentException.class, () -> QTeslaUtils.requireNonEmpty("", "m"));
        QTeslaUtils.requireNonEmpty("x", "m");
        assertThrows(IllegalArgumentException.class, () -> QTeslaUtils.checkArgument(false));
        assertThrows(IllegalStateException.class, () -> QTeslaUtils.checkState("m", false));
        QTeslaUtils.checkState("m", true);
        QTeslaUtils.checkOptionalNotEmpty("value", null);
    }

    @Test
    public void gsonListJoinWritesAJsonArray() {
        // The list becomes a JSON array of strings, and an empty string parses to an empty list
        // instead of failing.
        assertEquals("[\"a\",\"b\"]", QTeslaUtils.toJson(Arrays.asList("a", "b")));
        assertTrue(QTeslaUtils.parseEntries("").isEmpty());
    }
}
