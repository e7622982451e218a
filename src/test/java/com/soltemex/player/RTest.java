/*
 * Uses reflection to check that each nested class of R holds ids sharing one 16-bit prefix,
 * distinct across classes and topped by 0x7f, and that no id repeats.
 */
package com.soltemex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest
{
    @Test
    public void eachIdCarriesItsOwnClassPrefixAndIsUnique() throws Exception
    {
        Set<Integer> prefixes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses())
        {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The first field fixes the prefix, e.g. 0x7f020001 gives 0x7f02, whose top byte 0x7f
            // passes the next check.
            int prefix = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
            assertTrue(type.getSimpleName(), prefixes.add(prefix));
            for (Field field : fields)
            {
                int id = field.getInt(null);
                assertEquals(field.toString(), prefix, id >>> 16);
                assertTrue(field.toString(), ids.add(id));
            }
        }
        // Stops the test passing vacuously if R declares no nested classes.
        assertFalse("R holds no resource classes", prefixes.isEmpty());
    }
}
