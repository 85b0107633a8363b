package unnamed

object JsonEscapes {
    // Escape sequence for each character that needs one, indexed by its char code
    @JvmField
    val ESCAPES = arrayOfNulls<String>(0x5D).apply {
        for (i in 0..0x1F) {
            this[i] = "\\u"+
                    hexDigit(i shr 12)+
                    hexDigit(i shr 8)+
                    hexDigit(i shr 4)+
                    hexDigit(i shr 0)
        }

        this[0x08] = "\\b" // hex(8), backspace
        this[0x09] = "\\t" // hex(9), tab
        this[0x0A] = "\\n" // hex(A), newline
        this[0x0C] = "\\f" // hex(C), form feed
        this[0x0D] = "\\r" // hex(D), carriage return

        this[0x22] = "\\\"" // hex(22), double quote/quotation mark
        this[0x5C] = "\\\\" // hex(5C), backslash
    }

    @JvmStatic
    fun writeEscapedString(string: String, builder: StringBuilder) {
        builder.append('"')

        // This is the start of the run of characters that need no escape and have not been copied
        // yet.
        var escapedStringStart = 0
        for (i in string.indices) {
            val c = string[i].code
            if (c < ESCAPES.size && ESCAPES[c] != null) {
                builder.append(string, escapedStringStart, i)
                builder.append(ESCAPES[string[i].code])
                escapedStringStart = i + 1
            }
        }

        // A value of zero means no character was escaped, so the whole string is appended in one
        // call. An empty string gives "".
        if (escapedStringStart != 0) {
            builder.append(string, escapedStringStart, string.length)
        } else {
            builder.append(string)
        }

        builder.append('"')
    }

    @JvmStatic
    fun hexDigit(i: Int): Char {
        // Only the low 4 bits are used, and digits above 9 are lowercase.
        var digit = i and 0xf
        if (digit < 10) {
            digit += '0'.code
        } else {
            digit += 'a'.code - 10
        }
        return digit.toChar()
    }

    // Per character: 1 for a \u escape, otherwise the character written after the backslash
    @JvmField
    val ESCAPE_FLAGS = ByteArray(0x5D).apply {
        for (i in 0..0x1F) {
            this[i] = 0x01
        }

        this[0x08] = 'b'.code.toByte() // hex(8), backspace
        this[0x09] = 't'.code.toByte() // hex(9), tab
        this[0x0A] = 'n'.code.toByte() // hex(A), newline
        this[0x0C] = 'f'.code.toByte() // hex(C), form feed
        this[0x0D] = 'r'.code.toByte() // hex(D), carriage return

        this[0x22] = '"'.code.toByte() // hex(22), double quote/quotation mark
        this[0x5C] = '\\'.code.toByte() // hex(5C), backslash
    }
}
