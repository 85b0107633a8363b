/*
 * Adds the stored name to a request part builder, with two base qualifiers in mode 0 and a single
 * one in any other mode, and returns Unit so it can act as a one-argument function.
 */
package unnamed;

import kotlin.Unit;

public final class ParamApplier implements SingleArgFunction {

    public final int mode;
    public final String name;

    public ParamApplier(String str, int i) {
        this.mode = i;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        String str = this.name;
        RequestSpec.Part.Builder builder = (RequestSpec.Part.Builder) obj;
        switch (i) {
            case 0: {
                QualifierFlags[] flags = new QualifierFlags[2];
                // Both slots hold the same base qualifier.
                flags[1] = flags[0] = Qualifiers.base;
                builder.add(str, flags);
                return Unit.INSTANCE;
            }
            default: {
                builder.add(str, Qualifiers.base);
                return Unit.INSTANCE;
            }
        }
    }
}
