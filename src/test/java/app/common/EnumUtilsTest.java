/*
 * Pins the ordinal-to-name and name-to-ordinal lookups in EnumUtils and the argument checks in
 * IntMath, using plain JUnit without Android. Each test feeds known and out-of-range inputs and
 * asserts the exact result or exception type, so a change to any mapping or lookup shows up here.
 */
package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;
import org.junit.Test;
import provider.ServiceProvider;
import providerimpl.DefaultServiceProvider;

public class EnumUtilsTest {

    @Test
    public void ordinalsMapToNamesAndBack() {
        // _values yields ordinals 1 through 9, so index 0 holds ordinal 1 and index 8 holds
        // ordinal 9; the operator lookups below use those two positions.
        int[] ordinals = EnumUtils._values();
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, ordinals);
        assertEquals("greater", EnumUtils.toOperatorString(ordinals[0]));
        assertEquals("in", EnumUtils.toOperatorString(ordinals[8]));
        assertEquals("CONTAINS", EnumUtils.toOperatorConstantName(ordinals[8]));
        // Round trip for positions 1 to 4: each ordinal turned into a name must parse back to the
        // same ordinal.
        for (int position = 1; position <= 4; position++) {
            assertEquals(position, EnumUtils.parsePosition(EnumUtils.toPositionName(position)));
        }
        // The name "Q" parses to a level that checkLevel maps to 3.
        assertEquals(3, EnumUtils.checkLevel(EnumUtils.parseErrorCorrectionLevel("Q")));
        // Provider loading is expected to find exactly one provider, of the default type.
        Iterator<? extends ServiceProvider> providers = EnumUtils.loadProviders();
        assertTrue(providers.next() instanceof DefaultServiceProvider);
        assertFalse(providers.hasNext());
    }

    @Test
    public void unknownOrdinalsAndNames() {
        // Out-of-range ordinals surface as NullPointerException, except toOperatorConstantName(0),
        // which returns the text "null".
        assertThrows(NullPointerException.class, () -> EnumUtils.toOperatorString(10));
        assertThrows(NullPointerException.class, () -> EnumUtils.checkLevel(0));
        assertThrows(NullPointerException.class, () -> EnumUtils.toResetReasonName(3));
        assertEquals("null", EnumUtils.toOperatorConstantName(0));
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
                () -> EnumUtils.parseErrorCorrectionLevel("l"));
        // The message comes from Enum.valueOf, so the lookup is case-sensitive and lowercase "l"
        // matches no constant.
        assertEquals("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.l", unknown.getMessage());
        assertEquals("Name is null", assertThrows(NullPointerException.class, () -> EnumUtils.parsePosition(null)).getMessage());
        // Status ordinals 1, 2, 3, 4 map to 1, 0, 3, 2, and ordinal 5 has no mapping.
        assertArrayEquals(new int[]{1, 0, 3, 2}, new int[]{EnumUtils.mapStatusOrdinal(1),
                EnumUtils.mapStatusOrdinal(2), EnumUtils.mapStatusOrdinal(3), EnumUtils.mapStatusOrdinal(4)});
        assertThrows(NullPointerException.class, () -> EnumUtils.mapStatusOrdinal(5));
    }

    @Test
    public void intMathRejectsZeroAndLongPrefixes() {
        // copyPrefix accepts a length of 10, and 11 throws IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> IntMath.copyPrefix(11));
        assertEquals(10, IntMath.copyPrefix(10).length);
        // A zero operand throws NullPointerException in all three methods, while nonzero inputs
        // compute normally: 1 − 3 = −2 and decrement(1) = 0.
        assertThrows(NullPointerException.class, () -> IntMath.isEqual(0, 0));
        assertThrows(NullPointerException.class, () -> IntMath.subtract(2, 0));
        assertThrows(NullPointerException.class, () -> IntMath.decrement(0));
        assertEquals(-2, IntMath.subtract(1, 3));
        assertEquals(0, IntMath.decrement(1));
    }
}
