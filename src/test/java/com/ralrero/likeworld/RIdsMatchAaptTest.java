/*
 * Parses the R.java that aapt generated, then walks every static int field of the committed R
 * class and requires each, except the listed layouts, to equal aapt's value for the same type and
 * name.
 */
package com.ralrero.likeworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** Plain JUnit: every id in the committed R.java equals the id aapt assigned (via public.xml). */
public class RIdsMatchAaptTest {
    /** R fields with no resource on purpose: layouts that no job inflates. */
    private static final Set<String> UNUSED = new HashSet<>(Arrays.asList(
            "layout.activity_verify_email", "layout.activity_category_detail",
            "layout.activity_water_quality", "layout.item_category"));
    @Test
    public void committedIdsEqualAaptIds() throws Exception {
        // The system property can point at another generated file; otherwise the path is relative
        // to the working directory.
        Path generated = Paths.get(System.getProperty("likeworld.aaptAppR", "target/aapt-app-r/R.java"));
        String src = new String(Files.readAllBytes(generated), StandardCharsets.UTF_8);
        Map<String, Integer> aapt = new HashMap<>();
        // One alternation: group 1 matches a nested class header and sets the current type, while
        // groups 2 and 3 match an id field and its hex value.
        Matcher m = Pattern.compile("public static final class (\\w+) \\{|public static int (\\w+)=0x([0-9a-fA-F]+);")
                .matcher(src);
        String type = null;
        while (m.find()) {
            if (m.group(1) != null) type = m.group(1);
            else aapt.put(type + "." + m.group(2), (int) Long.parseLong(m.group(3), 16));
        }
        int checked = 0;
        for (Class<?> c : R.class.getDeclaredClasses()) {
            for (Field f : c.getDeclaredFields()) {
                // Skips anything that is not a static int, such as int[] styleable arrays.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                String key = c.getSimpleName() + "." + f.getName();
                if (UNUSED.contains(key)) continue;
                Integer expected = aapt.get(key);
                assertTrue("aapt has no " + key, expected != null);
                assertEquals(key, String.format("0x%08x", expected), String.format("0x%08x", f.getInt(null)));
                checked++;
            }
        }
        // Keeps the test from passing when R exposes almost nothing to compare.
        assertTrue(checked > 10);
    }
}
