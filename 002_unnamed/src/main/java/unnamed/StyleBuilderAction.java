/*
 * Function applied to a LogEventBuilder.Section.Scope that appends the captured messageText. Kind
 * 0 appends it with three copies of ChatConstants.defaultStyle, and any other kind with one copy.
 * scope.getClass() makes a null scope throw NullPointerException before anything is appended.
 */
package unnamed;

import kotlin.Unit;

public final class StyleBuilderAction implements UnaryFunction {
    public final int kind;
    public final String arg$1;

    public StyleBuilderAction(String messageText, int i) {
        this.kind = i;
        this.arg$1 = messageText;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String str = this.arg$1;
        LogEventBuilder.Section.Scope scope = (LogEventBuilder.Section.Scope) obj;
        switch (kind) {
            case 0: {
                scope.getClass();
                // All three slots hold the same defaultStyle object.
                StyleSpec[] styles = new StyleSpec[3];
                StyleSpec style = ChatConstants.defaultStyle;
                styles[0] = style;
                styles[1] = style;
                styles[2] = style;
                scope.append(str, styles);
                return Unit.INSTANCE;
            }
            default: {
                scope.getClass();
                scope.append(str, ChatConstants.defaultStyle);
                return Unit.INSTANCE;
            }
        }
    }
}
