/*
 * Converts hex strings to bytes through a 256-entry lookup table, filled once in the static
 * initializer with the values of 0-9, A-F and a-f.
 */
package app.billing;

import java.util.Arrays;
import java.util.regex.Pattern;

public class HexUtils {
    public static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
    public static final int[] HEX_VALUES = new int[256];

    static{
        Pattern.compile("[^ \u3000\\x01-\\x1f\\x7f\\u205f-\\u206f\\u2028-\\u202f\\u2000-\\u200f]+");
        // Characters that are not hex digits keep the value 0 and decode as zero. A character
        // above 255 exceeds the table and throws.
        Arrays.fill(HEX_VALUES, 0);
        final int len = HEX_DIGITS.length;
        for(int i = 0; i < len; i++){
            HEX_VALUES[HEX_DIGITS[i].charAt(0)] = (byte)i;
            HEX_VALUES[HEX_DIGITS[i].toLowerCase().charAt(0)] = (byte)i;
        }
    }

    public static byte[] hexToBytes(String hex) {
        int len = (hex == null ? 0 : hex.length());
        if(len == 0){
            return new byte[0];
        }
        // an odd length is padded with a trailing zero digit
        if (len % 2 != 0) {
            hex = hex + "0";
            len++;
        }

        byte[] result = new byte[len / 2];
        for (int i = 0; i < len; ) {
            // Each pass reads two characters, high nibble first. For "a3" this gives (10 << 4) | 3
            // = 163, stored as byte -93. i >> 1 maps character positions 0, 2, 4 to bytes 0, 1, 2,
            // and "abc" pads to "abc0", giving 0xAB 0xC0.
            result[i >> 1] = (byte)(((HEX_VALUES[hex.charAt(i++)] << 4) | HEX_VALUES[hex.charAt(i++)]));
        }
        return result;
    }
}
