/*
 * Checks by reflection that every public field of Resources.Id holds the same int as the id of
 * that name in both com.weedfarmtycoon.R.id and com.obsadex.R.id.
 */
package com.obsadex.start;

import static org.junit.Assert.assertEquals;

import com.obsadex.Resources;
import java.lang.reflect.Field;
import org.junit.Test;

/** Issue 2: every pinned view id in Resources.Id is the id aapt gives its name, in both R classes. */
public class ResourceIdsTest {
    @Test
    public void pinnedIdsMatchAapt() throws Exception {
        for (Field pinned : Resources.Id.class.getFields()) {
            String name = pinned.getName();
            // getInt(null) reads static fields. A name missing from either R class fails with
            // NoSuchFieldException, and on a mismatch the field name is the assertion message.
            assertEquals(name, pinned.getInt(null), com.weedfarmtycoon.R.id.class.getField(name).getInt(null));
            assertEquals(name, pinned.getInt(null), com.obsadex.R.id.class.getField(name).getInt(null));
        }
    }
}
