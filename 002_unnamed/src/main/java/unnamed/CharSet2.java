/*
 * Represents a character class as a set of ASCII codes 0 to 127 plus one flag that stands for
 * every char from 128 up, and tests words against it. invert complements both parts, and describe
 * renders the members for display, with toString using the non-verbose form.
 */
package unnamed;

import java.util.BitSet;

public final class CharSet2 {
    public final BitSet allowed;
    public final boolean allowHigh;

    public CharSet2(BitSet allowed, boolean allowHigh) {
        this.allowed = allowed;
        this.allowHigh = allowHigh;
    }

    /**
     * Checks each char: codes 128 and up pass only when allowHigh is set, lower codes only when
     * their bit is set; an empty word passes.
     */
    public final boolean isAllowed(String word) {
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            if (c >= 128 && !this.allowHigh) {
                return false;
            }
            if (c < 128 && !this.allowed.get(c)) {
                return false;
            }
        }
        return true;
    }

    public final CharSet2 invert() {
        // Clones the bits so the receiver keeps its own set; only bits 0 to 127 are flipped, so
        // any higher bits stay as they were.
        BitSet bitSet = (BitSet) this.allowed.clone();
        bitSet.flip(0, 128);
        return new CharSet2(bitSet, !this.allowHigh);
    }

    /**
     * Lists members in code order, each after a space, closed by " ]"; e.g. a set of tab and 'a'
     * gives "[ \t a ]" with a literal backslash-t.
     */
    public final String describe(boolean verbose) {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < 128; i++) {
            if (this.allowed.get(i)) {
                final String label;
                switch ((char) i) {
                    case ' ':
                        label = "<space>";
                        break;
                    case '\t':
                        label = "\\t";
                        break;
                    case '\n':
                        label = "\\n";
                        break;
                    case '\r':
                        label = "\\r";
                        break;
                    default:
                        if (i < 32 || i == 127) {
                            // Control characters are skipped when verbose is set.
                            if (verbose) {
                                continue;
                            }

                            // Outside verbose mode other control codes appear by number, e.g. code
                            // 7 as "(7)".
                            label = "(" + i + ")";
                            break;
                        }
                        // A null label makes the loop below append the character itself.
                        label = null;
                        break;
                }
                builder.append(' ');
                if (label == null) {
                    builder.append((char) i);
                } else {
                    builder.append(label);
                }
            }
        }
        builder.append(" ]");
        return builder.toString();
    }

    @Override
    public final String toString() {
        return describe(false);
    }
}
