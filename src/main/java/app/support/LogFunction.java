/*
 * Implements the script-callable log function, which writes to the tag context's console logger
 * and always returns undefined. With one argument it logs that argument's string at level 3. With
 * more arguments, the first is converted to a level code, the second becomes the message, and any
 * arguments at positions 2 to 4 are passed along as string parameters.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NamedFunction {
    public final TagContext context;
    public final boolean verbose;
    public final boolean secure;

    public LogFunction(TagContext tagContext, boolean verbose, boolean secure) {
        super("log");
        this.context = tagContext;
        this.verbose = verbose;
        this.secure = secure;
    }

    @Override
    public final Value evaluate(EvalScope.Resolver resolver, List list) {
        int i;
        OperatorSupport.checkArgCount("log", 1, list);
        if (list.size() == 1) {
            ((app.logging.ConsoleLogger) this.context.logger).log(3, resolver.resolve((Value) list.get(0)).asString(), Collections.<String>emptyList(), this.verbose, this.secure);
            return Value.UNDEFINED;
        }
        int levelCode = OperatorSupport.toInt32(resolver.resolve((Value) list.get(0)).asNumber());
        // Map the requested level code onto the logger's level
        if (levelCode == 2) {
            // Code 2 becomes logger level 4, and code 3 becomes level 1.
            i = 4;
        } else if (levelCode != 3) {
            // Code 5 stays level 5 and code 6 becomes level 2; any other code, such as 4 or 7,
            // falls back to level 3.
            i = levelCode != 5 ? levelCode != 6 ? 3 : 2 : 5;
        } else {
            i = 1;
        }
        String message = resolver.resolve((Value) list.get(1)).asString();
        if (list.size() == 2) {
            ((app.logging.ConsoleLogger) this.context.logger).log(i, message, Collections.<String>emptyList(), this.verbose, this.secure);
        } else {
            ArrayList arrayList = new ArrayList();
            int i3 = 2;
            // Arguments past the fifth are dropped: with seven arguments, only positions 2, 3 and
            // 4 are resolved and passed.
            while (i3 < Math.min(list.size(), 5)) {
                arrayList.add(resolver.resolve((Value) list.get(i3)).asString());
                i3++;
            }
            ((app.logging.ConsoleLogger) this.context.logger).log(i, message, arrayList, this.verbose, this.secure);
        }
        return Value.UNDEFINED;
    }
}
