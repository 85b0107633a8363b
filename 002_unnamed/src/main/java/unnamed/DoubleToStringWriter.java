/*
 * Serves as a small writer whose storage depends on type: type 1 holds a char[] for text output
 * (append, appendQuoted, toString), type 2 an Object[256] of rows, any other type a byte[15] for
 * decimal formatting of floats. For floats, writeFloat picks the shortest decimal between the
 * float's neighbours, writeDecimal lays it out in plain or scientific notation, and the append
 * helpers store the bytes. The length field is shared but means different things: the index of the
 * last byte written in byte mode, and the count of used slots in char and object mode.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleToStringWriter {
    public int length;
    public final int type;
    public Object buffer;

    /**
     * Type 1 leaves buffer unset; the char methods cast it to char[], so a char array must be
     * stored there before they run.
     */
    public DoubleToStringWriter(int type) {
        this.type = type;
        switch (type) {
            case 1:
                return;
            case 2:
                this.buffer = new Object[256];
                return;
            default:
                this.buffer = new byte[15];
                return;
        }
    }

    /**
     * A 1 is ORed in when the low 32 bits of the product are nonzero, so truncated bits stay
     * visible: low bits 0 give 0 + 0xFFFFFFFF, below 2^32, while any value from 1 up carries into
     * bit 32.
     */
    public static int multiplyHigh(long x, long y) {
        long multiplyShift = DoubleTables.multiplyShift(x, y);
        return (int) ((multiplyShift >>> 31) | ((((multiplyShift & 4294967295L) + 4294967295L) >>> 32) & 1));
    }

    /**
     * Length is incremented before the write, so bytes land from index 1 on and length is always
     * the index of the last byte; the longest output, d.ddddddddE-dd, fills indices 1 to 14 of the
     * 15-byte buffer.
     */
    public void appendByte(int b) {
        byte[] bArr = (byte[]) this.buffer;
        int next = this.length + 1;
        this.length = next;
        bArr[next] = (byte) b;
    }

    /**
     * The loop treats fraction as a 28-bit fixed-point fraction of value over 100000000: each pass
     * multiplies by 10, emits the bits above 28 as the next digit and keeps the low 28 bits. A
     * fraction of 2^27 (one half) gives 5 × 2^28, so the digit is 5 and 0 remains.
     */
    public void appendEightDigits(int value) {
        int fraction = (int) (DoubleTables.multiplyShift((long) (value + 1) << 28, 193428131138340668L) >>> 20) - 1;
        for (int i = 0; i < 8; i++) {
            int scaled = fraction * 10;
            appendDigit(scaled >>> 28);
            fraction = scaled & 0xfffffff;
        }
    }

    public void appendDigit(int digit) {
        byte[] bArr = (byte[]) this.buffer;
        int next = this.length + 1;
        this.length = next;
        bArr[next] = (byte) (digit + 48);
    }

    /**
     * Growth happens when the array length is not strictly larger than offset + count, and the new
     * size is the larger of that sum and twice offset. With offset 10, count 3 and a 12-char
     * array, required is 13 and doubled is 20, so the array becomes 20 long; with offset 0 it
     * grows only to count.
     */
    public void ensureCapacity(int offset, int count) {
        int required = count + offset;
        char[] chars = (char[]) this.buffer;
        if (chars.length <= required) {
            int doubled = offset * 2;
            this.buffer = Arrays.copyOf(chars, required < doubled ? doubled : required);
        }
    }

    // Hands the char buffer back to the shared pool if the pool has room for it.
    public void releaseBuffer() {
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] chars = (char[]) this.buffer;
        synchronized (pool) {
            int size = pool.size;
            // Pool size counts the total chars held; an array that would bring the total to
            // maxCharArraySize or more is not pooled.
            if (chars.length + size < PoolLimits.maxCharArraySize) {
                pool.size = size + chars.length;
                pool.arrays.addLast(chars);
            }
        }
    }

    /**
     * Stores the row in the next free slot; once all 256 slots are used, further rows are dropped
     * without error.
     */
    public void recycle(androidx.constraintlayout.core.b row) {
        int size = this.length;
        Object[] items = (Object[]) this.buffer;
        if (size < items.length) {
            items[size] = row;
            size++;
            this.length = size;
        }
    }

    // Drops trailing '0' bytes, keeping one digit after a trailing '.'.
    public void trimTrailingZeros() {
        int position;
        byte last;
        while (true) {
            byte[] bytes = (byte[]) this.buffer;
            position = this.length;
            last = bytes[position];
            if (last != 48) {
                break;
            }
            position--;
            this.length = position;
        }
        // If stripping stopped at the '.', length moves back onto the zero after it, so "12.000"
        // becomes "12.0" and not "12.".
        if (last == 46) {
            position++;
            this.length = position;
        }
    }

    public void writeDecimal(int significand, int exponent) {
        // Bit length times 661971961083 / 2^41 (about log10 2) estimates the digit count, and the
        // next line raises it by one when the value reaches the table entry for that count. For
        // significand 12345, 14 bits give 4, then 12345 ≥ 10000 gives 5.
        int digitCount = (int) ((32 - Integer.numberOfLeadingZeros(significand)) * 661971961083L >> 41);
        long value = significand;
        long[] powers = DoubleTables.powersOfTen;
        if (value >= powers[digitCount]) {
            digitCount++;
        }
        // The significand is scaled to nine digits, split into the leading digit (the multiply and
        // shift by 57 divide by 100000000) and the eight digits after it. For 12345 with exponent
        // -2: normalized 123450000, decimalExponent 3, leading 1, remainder 23450000, written as
        // "123.450000" and trimmed to "123.45".
        int normalized = (int) (value * powers[9 - digitCount]);
        int decimalExponent = exponent + digitCount;
        int leading = (int) (normalized * 1441151881L >>> 57);
        int remainder = normalized - 100000000 * leading;
        int index = 1;
        if (decimalExponent > 0 && decimalExponent <= 7) {
            appendDigit(leading);
            int fraction = (int) (DoubleTables.multiplyShift((long) (remainder + 1) << 28, 193428131138340668L) >>> 20) - 1;
            for (; index < decimalExponent; index++) {
                int scaled = fraction * 10;
                appendDigit(scaled >>> 28);
                fraction = scaled & 0xfffffff;
            }
            appendByte(46);
            for (; index <= 8; index++) {
                int scaled = fraction * 10;
                appendDigit(scaled >>> 28);
                fraction = scaled & 0xfffffff;
            }
            trimTrailingZeros();
            return;
        }
        // Exponents -2 to 0 are written as "0." plus one zero per step below 0, e.g.
        // decimalExponent -1 gives "0.0" followed by the digits.
        if (-3 < decimalExponent && decimalExponent <= 0) {
            appendDigit(0);
            appendByte(46);
            for (; decimalExponent < 0; decimalExponent++) {
                appendDigit(0);
            }
            appendDigit(leading);
            appendEightDigits(remainder);
            trimTrailingZeros();
            return;
        }
        // Scientific notation: d.dddE[-]xx
        appendDigit(leading);
        appendByte(46);
        appendEightDigits(remainder);
        trimTrailingZeros();
        int exponentValue = decimalExponent - 1;
        appendByte(69);
        if (exponentValue < 0) {
            appendByte(45);
            exponentValue = -exponentValue;
        }
        if (exponentValue < 10) {
            appendDigit(exponentValue);
            return;
        }
        // Multiplying by 103 and shifting by 10 divides by 10 for the exponents reached here, e.g.
        // 38 × 103 = 3914, shifted gives 3, then 38 - 30 gives 8.
        int tens = exponentValue * 103 >>> 10;
        appendDigit(tens);
        appendDigit(exponentValue - tens * 10);
    }

    // Picks the shortest decimal that rounds back to the given binary float and writes it.
    public void writeFloat(int binaryExponent, int significand, int exponentAdjust) {
        // With an even significand (parity 0) the comparisons below accept a candidate that falls
        // exactly on the interval bound; an odd one makes them strict.
        int parity = significand & 1;
        // Values are kept in quarter units: scaled is 4 × significand, and upper and lower sit two
        // units (half a step) on each side.
        long scaled = significand << 2;
        long upper = scaled + 2L;
        long lower;
        long exponentProduct;
        // Only the significand 8388608 (2^23) at an exponent other than -149 has a lower neighbour
        // half as far away, so lower is one quarter unit below and the decimal exponent estimate
        // is adjusted.
        if (((significand != 8388608 ? 1 : 0) | (binaryExponent == -149 ? 1 : 0)) != 0) {
            lower = scaled - 2L;
            exponentProduct = binaryExponent * 661971961083L;
        } else {
            lower = scaled - 1L;
            exponentProduct = binaryExponent * 661971961083L + -274743187321L;
        }
        int decimalExponent = (int) (exponentProduct >> 41);
        // 913124641741 / 2^38 is about log2 10, so the shift aligns the table power of ten with
        // the binary exponent; since << binds looser than +, the table index on the next line is
        // (decimalExponent + 324) × 2.
        int shift = (int) (-decimalExponent * 913124641741L >> 38) + binaryExponent + 33;
        long tableValue = DoubleTables.pow10Table[decimalExponent + 324 << 1] + 1L;
        int mid = multiplyHigh(tableValue, scaled << shift);
        int low = multiplyHigh(tableValue, lower << shift);
        int high = multiplyHigh(tableValue, upper << shift);
        int base = mid >> 2;
        // From three digits up, the nearest multiples of ten are tried first: base 1234 gives 1230
        // and 1240, and one of them is used when exactly one lies inside the interval.
        if (base >= 100) {
            int lowerTen = (int) (base * 1717986919L >>> 34) * 10;
            int upperTen = lowerTen + 10;
            int lowerInside;
            if (low + parity <= lowerTen << 2) {
                lowerInside = 1;
            } else {
                lowerInside = 0;
            }
            if (lowerInside != ((upperTen << 2) + parity <= high ? 1 : 0)) {
                writeDecimal(lowerInside == 0 ? upperTen : lowerTen, decimalExponent);
                return;
            }
        }
        int next = base + 1;
        int baseInside;
        if (low + parity <= base << 2) {
            baseInside = 1;
        } else {
            baseInside = 0;
        }
        // Otherwise base and base + 1 are tested the same way, and the one inside the interval is
        // written when only one qualifies.
        if (baseInside != ((next << 2) + parity <= high ? 1 : 0)) {
            writeDecimal(baseInside == 0 ? next : base, decimalExponent + exponentAdjust);
            return;
        }
        // When both qualify, mid is compared with 4 × base + 2, their midpoint in quarter units:
        // for base 10, mid 43 picks 11, and a tie at 42 keeps the even base 10.
        int difference = mid - (base + next << 1);
        writeDecimal(difference >= 0 && (difference != 0 || (base & 1) != 0) ? next : base, decimalExponent + exponentAdjust);
    }

    public void append(String text) {
        int count = text.length();
        // Empty text returns early, so the buffer is not touched and does not grow.
        if (count == 0) {
            return;
        }
        ensureCapacity(this.length, count);
        char[] chars = (char[]) this.buffer;
        int position = this.length;
        text.getChars(0, text.length(), chars, position);
        this.length += count;
    }

    public void append(long value) {
        append(String.valueOf(value));
    }

    // Appends the text in double quotes, escaping characters marked in the escape table.
    public void appendQuoted(String text) {
        int required = text.length() + 2;
        ensureCapacity(this.length, required);
        char[] chars = (char[]) this.buffer;
        int position = this.length;
        int start = position + 1;
        chars[position] = '"';
        int textLength = text.length();
        text.getChars(0, textLength, chars, start);
        int end = textLength + start;
        for (int out = start; out < end; out++) {
            char ch = chars[out];
            byte[] markers = JsonEscapes.escapeMarkers;
            if (ch < markers.length && markers[ch] != 0) {
                int fullLength = text.length();
                // The copy is one char per char up to this point, so out - start is the matching
                // index in text.
                for (int index = out - start; index < fullLength; index++) {
                    ensureCapacity(out, 2);
                    char current = text.charAt(index);
                    byte[] escapeMarkers = JsonEscapes.escapeMarkers;
                    int next;
                    if (current < escapeMarkers.length) {
                        byte marker = escapeMarkers[current];
                        if (marker != 0) {
                            if (marker == 1) {
                                String escape = JsonEscapes.escapeStrings[current];
                                ensureCapacity(out, escape.length());
                                char[] escapeTarget = (char[]) this.buffer;
                                escape.getChars(0, escape.length(), escapeTarget, out);
                                out = this.length = escape.length() + out;
                                continue;
                            }
                            char[] shortTarget = (char[]) this.buffer;
                            shortTarget[out] = '\\';
                            shortTarget[out + 1] = (char) marker;
                            out += 2;
                            this.length = out;
                            continue;
                        }
                        char[] plainTarget = (char[]) this.buffer;
                        next = out + 1;
                        plainTarget[out] = (char) current;
                    } else {
                        char[] plainTarget = (char[]) this.buffer;
                        next = out + 1;
                        plainTarget[out] = (char) current;
                    }
                    out = next;
                }
                ensureCapacity(out, 1);
                ((char[]) this.buffer)[out] = '"';
                this.length = out + 1;
                return;
            }
        }
        // When no character needs escaping, the closing quote goes right after the copied text.
        chars[end] = '"';
        this.length = end + 1;
    }

    @Override
    public String toString() {
        // Only type 1 builds text from the buffer; the other types fall back to Object.toString.
        switch (this.type) {
            case 1:
                return new String((char[]) this.buffer, 0, this.length);
            default:
                return super.toString();
        }
    }
}
