/*
 * Immutable byte sequence built as a binary tree, where each node joins a left and a right
 * sequence and caches the left size, total length and depth. Copies, writes, hashing and UTF-8
 * checks split an offset and count at the left size and recurse into one or both children, passing
 * the left result into the right. PieceIterator walks the leaf arrays in order with an explicit
 * stack, and ByteIterator steps through their bytes. RopeBuilder rebalances concatenations against
 * the Fibonacci size table.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Stack;

public final class RopeByteString extends ByteSequence {
    /**
     * Ascending bounds 1, 2, 3, 5, 8, ...; entry d is the minimum length isBalanced demands at
     * depth d, and RopeBuilder uses neighbouring entries as merge limits.
     */
    public static final int[] fibonacciSizes;
    /**
     * Lazily cached hash where 0 means not yet computed; hashCode never stores 0.
     */
    public int hash = 0;
    public final ByteSequence left;
    public final ByteSequence right;
    public final int leftSize;
    public final int length;
    public final int depth;

    /**
     * Byte iterator across all leaves. remaining starts at the total length and counts down, so
     * hasNext needs no leaf lookahead.
     */
    public final class ByteIterator implements ByteSequence.ByteCursor {
        public final PieceIterator pieces;
        public ArrayByteSequence.ArrayCursor pieceIterator;
        public int remaining;

        public ByteIterator() {
            PieceIterator pieceIterator = new PieceIterator(RopeByteString.this);
            this.pieces = pieceIterator;
            this.pieceIterator = pieceIterator.next().new ArrayCursor();
            this.remaining = RopeByteString.this.length;
        }

        @Override
        public final boolean hasNext() {
            return this.remaining > 0;
        }

        @Override
        public final Object next() {
            // One advance suffices: after the first leaf, PieceIterator returns only non-empty
            // leaves, so the new cursor has a byte. An empty first leaf is handled the same way.
            if (!this.pieceIterator.hasNext()) {
                PieceIterator pieceIterator = this.pieces;
                this.pieceIterator = pieceIterator.next().new ArrayCursor();
            }
            this.remaining--;
            return this.pieceIterator.nextByte();
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * In-order leaf traversal. The stack holds the ropes whose right subtree is still pending,
     * deepest on top, and current is the leaf that next returns, or null when done.
     */
    public static final class PieceIterator implements Iterator<ArrayByteSequence> {
        public final Stack<RopeByteString> stack;
        public ArrayByteSequence current;

        public PieceIterator(ByteSequence sequence) {
            Stack<RopeByteString> stack = new Stack<>();
            this.stack = stack;
            // The non-rope reached at the end of the left spine is cast to ArrayByteSequence, so
            // every leaf must be one.
            while (sequence instanceof RopeByteString) {
                RopeByteString rope = (RopeByteString) sequence;
                stack.push(rope);
                sequence = rope.left;
            }
            this.current = (ArrayByteSequence) sequence;
        }

        @Override
        public final ArrayByteSequence next() {
            ArrayByteSequence result = this.current;
            if (result == null) {
                // With no leaf left this defers to ConfigErrorLog.noSuchElement and returns null
                // if that call returns.
                ConfigErrorLog.noSuchElement();
                return null;
            }
            // Advance to the next non-empty leaf, descending along left branches.
            ArrayByteSequence following = null;
            while (true) {
                Stack<RopeByteString> stack = this.stack;
                if (stack.isEmpty()) {
                    break;
                }
                // The top rope's left side is done, so its right subtree comes next. For ((A,B),C)
                // the calls yield A (popping inner to find B), then B (popping outer to find C),
                // then C (stack empty, so current becomes null).
                ByteSequence sequence = stack.pop().right;
                while (sequence instanceof RopeByteString) {
                    RopeByteString rope = (RopeByteString) sequence;
                    stack.push(rope);
                    sequence = rope.left;
                }
                ArrayByteSequence leaf = (ArrayByteSequence) sequence;
                // Empty leaves are skipped here, though the first leaf is returned even when
                // empty.
                if (leaf.bytes.length != 0) {
                    following = leaf;
                    break;
                }
            }
            this.current = following;
            return result;
        }

        @Override
        public final boolean hasNext() {
            return this.current != null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Collects balanced pieces on a stack. push merges a new piece with smaller pieces beneath it,
     * using the Fibonacci bounds, and always keeps earlier bytes on the left.
     */
    public static final class RopeBuilder {
        public final Stack<ByteSequence> stack = new Stack<>();

        public final void push(ByteSequence sequence) {
            // Balanced pieces are placed or merged directly; an unbalanced rope is split into its
            // children instead.
            if (sequence.isBalanced()) {
                int size = sequence.size();
                int[] sizes = RopeByteString.fibonacciSizes;
                // binarySearch returns -(insertion point) - 1 for a missing key, so the adjustment
                // gives the index of the largest bound below size. For example, size 4 in [1, 2,
                // 3, 5, 8, ...] returns -4, which gives index 2 (bound 3) and limit 5.
                int index = Arrays.binarySearch(sizes, size);
                if (index < 0) {
                    // Index of the largest size not above the searched one.
                    index = (-index) - 2;
                }
                int limit = sizes[index + 1];
                Stack<ByteSequence> stack = this.stack;
                if (!stack.isEmpty() && stack.peek().size() < limit) {
                    int smallerLimit = sizes[index];
                    ByteSequence pop = stack.pop();
                    // Pieces below the new piece's own bound are folded together first, older ones
                    // on the left.
                    while (!stack.isEmpty() && stack.peek().size() < smallerLimit) {
                        pop = new RopeByteString(stack.pop(), pop);
                    }
                    RopeByteString rope = new RopeByteString(pop, sequence);
                    while (!stack.isEmpty()) {
                        int[] ropeSizes = RopeByteString.fibonacciSizes;
                        int ropeIndex = Arrays.binarySearch(ropeSizes, rope.length);
                        if (ropeIndex < 0) {
                            ropeIndex = (-ropeIndex) - 2;
                        }
                        // Stops once the next piece down reaches the bound above the merged rope's
                        // length; smaller pieces are absorbed on the left.
                        if (stack.peek().size() >= ropeSizes[ropeIndex + 1]) {
                            break;
                        } else {
                            rope = new RopeByteString(stack.pop(), rope);
                        }
                    }
                    stack.push(rope);
                    return;
                }
                stack.push(sequence);
                return;
            }
            if (!(sequence instanceof RopeByteString)) {
                String valueOf = String.valueOf(sequence.getClass());
                // An unbalanced sequence that is not a rope is rejected with a message naming its
                // class.
                MultiPurposeFunction.failIllegalArgument(CompositeAdapter.appendTwo(new StringBuilder(valueOf.length() + 49), "Has a new type of ByteString been created? Found ", valueOf));
            } else {
                RopeByteString rope = (RopeByteString) sequence;
                push(rope.left);
                push(rope.right);
            }
        }
    }

    // Fibonacci numbers up to the int range, followed by Integer.MAX_VALUE.
    static {
        ArrayList list = new ArrayList();
        int current = 1;
        int previous = 1;
        // Starting from 1 and 1, the entries come out as 1, 2, 3, 5, 8, ... with no repeated 1.
        // The loop ends when the sum overflows to a non-positive int.
        while (current > 0) {
            list.add(Integer.valueOf(current));
            int last = current;
            current += previous;
            previous = last;
        }
        list.add(Integer.valueOf(Integer.MAX_VALUE));
        int[] sizes = new int[list.size()];
        fibonacciSizes = sizes;
        for (int index = 0; index < sizes.length; index++) {
            fibonacciSizes[index] = ((Integer) list.get(index)).intValue();
        }
    }

    public RopeByteString(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        int size = left.size();
        this.leftSize = size;
        this.length = right.size() + size;
        this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only a ByteSequence of the same size can be equal. Two empty sequences match at once,
        // and two nonzero cached hashes that differ rule out a match without reading any bytes.
        if (obj != this) {
            if (obj instanceof ByteSequence) {
                ByteSequence other = (ByteSequence) obj;
                int size = other.size();
                int total = this.length;
                if (total == size) {
                    if (total == 0) {
                        return true;
                    }
                    if (this.hash != 0) {
                        int otherHash = other.getCachedHash();
                        if (otherHash != 0 && this.hash != otherHash) {
                            return false;
                        }
                    }
                    PieceIterator thisPieces = new PieceIterator(this);
                    ArrayByteSequence thisPiece = thisPieces.next();
                    PieceIterator otherPieces = new PieceIterator(other);
                    ArrayByteSequence otherPiece = otherPieces.next();
                    int thisOffset = 0;
                    int otherOffset = 0;
                    int compared = 0;
                    while (true) {
                        int thisRemaining = thisPiece.bytes.length - thisOffset;
                        int otherRemaining = otherPiece.bytes.length - otherOffset;
                        int min = Math.min(thisRemaining, otherRemaining);
                        // In every round at least one offset is zero, because a side that used up
                        // its leaf restarts at 0; that piece compares min bytes against the other
                        // from the other's offset. For example, leaves of 3 and 5 bytes against
                        // one of 8 take two rounds: 3 bytes, then 5 bytes from offset 3.
                        boolean matches = thisOffset == 0 ? thisPiece.equalsRange(otherPiece, otherOffset, min) : otherPiece.equalsRange(thisPiece, thisOffset, min);
                        if (!matches) {
                            return false;
                        }
                        compared += min;
                        if (compared >= total) {
                            // Counting past the total goes to ExceptionHelper2.failState, and
                            // false is returned if that call returns.
                            if (compared != total) {
                                ExceptionHelper2.failState();
                                return false;
                            }
                            return true;
                        }
                        if (min == thisRemaining) {
                            thisPiece = thisPieces.next();
                            thisOffset = 0;
                        } else {
                            thisOffset += min;
                        }
                        if (min == otherRemaining) {
                            otherPiece = otherPieces.next();
                            otherOffset = 0;
                        } else {
                            otherOffset += min;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void copyInto(byte[] target, int offset, int targetOffset, int count) {
        ByteSequence left = this.left;
        int leftSize = this.leftSize;
        // A range wholly in the left child goes there. A range wholly in the right child has its
        // offset shifted down by leftSize.
        if (offset + count <= leftSize) {
            left.copyInto(target, offset, targetOffset, count);
            return;
        }
        ByteSequence right = this.right;
        if (offset >= leftSize) {
            right.copyInto(target, offset - leftSize, targetOffset, count);
        } else {
            // A range that straddles the split is cut in two. With leftSize 10, offset 8 and count
            // 5, the left copies 2 bytes from 8 and the right copies 3 bytes from 0 into
            // targetOffset + 2.
            int leftCount = leftSize - offset;
            left.copyInto(target, offset, targetOffset, leftCount);
            right.copyInto(target, 0, targetOffset + leftCount, count - leftCount);
        }
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int total = this.length;
            // The hash is seeded with the total length and covers every byte. A result of 0 is
            // stored as 1 so that it never looks like the not-computed marker.
            h = partialHash(total, 0, total);
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator();
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final boolean isBalanced() {
        // Balanced when the length reaches the bound for this depth; for example, depth 2 needs at
        // least 3 bytes.
        return this.length >= fibonacciSizes[this.depth];
    }

    @Override
    public final boolean isValidUtf8() {
        int leftSize = this.leftSize;
        // The left child's end state feeds the right child's check, so a multi-byte character that
        // crosses the split is judged as a whole. Only a final state of 0 counts as valid.
        int state = this.left.partialIsValidUtf8(0, 0, leftSize);
        ByteSequence right = this.right;
        return right.partialIsValidUtf8(state, 0, right.size()) == 0;
    }

    @Override
    public final ByteSequence.ByteCursor byteIterator() {
        return new ByteIterator();
    }

    @Override
    public final int partialHash(int h, int offset, int count) {
        ByteSequence left = this.left;
        int leftSize = this.leftSize;
        if (offset + count <= leftSize) {
            return left.partialHash(h, offset, count);
        }
        ByteSequence right = this.right;
        if (offset >= leftSize) {
            return right.partialHash(h, offset - leftSize, count);
        }
        int leftCount = leftSize - offset;
        // The left part's hash seeds the right part, so the hash runs across the split as one
        // continuous pass.
        return right.partialHash(left.partialHash(h, offset, leftCount), 0, count - leftCount);
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int count) {
        ByteSequence left = this.left;
        int leftSize = this.leftSize;
        if (offset + count <= leftSize) {
            return left.partialIsValidUtf8(state, offset, count);
        }
        ByteSequence right = this.right;
        if (offset >= leftSize) {
            return right.partialIsValidUtf8(state, offset - leftSize, count);
        }
        int leftCount = leftSize - offset;
        return right.partialIsValidUtf8(left.partialIsValidUtf8(state, offset, leftCount), 0, count - leftCount);
    }

    @Override
    public final int getCachedHash() {
        // Returns 0 until hashCode has run; equals then skips its hash shortcut.
        return this.hash;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final String toStringUtf8() throws UnsupportedEncodingException {
        return new String(toByteArray(), "UTF-8");
    }

    @Override
    public final void writeTo(OutputStream out, int offset, int count) throws IOException {
        ByteSequence left = this.left;
        int leftSize = this.leftSize;
        if (offset + count <= leftSize) {
            left.writeTo(out, offset, count);
            return;
        }
        ByteSequence right = this.right;
        if (offset >= leftSize) {
            right.writeTo(out, offset - leftSize, count);
        } else {
            // For a straddling range the left part is written first, so the output follows byte
            // order.
            int leftCount = leftSize - offset;
            left.writeTo(out, offset, leftCount);
            right.writeTo(out, 0, count - leftCount);
        }
    }
}
