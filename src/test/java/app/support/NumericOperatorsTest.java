/*
 * Tests an expression evaluator in which NumericOperators(1) supports arithmetic operators and
 * NumericOperators(0) bitwise ones, and EvalScope.Resolver evaluates Operand trees by sending each
 * operator name to a set that supports it. Results follow JavaScript number rules: ADD
 * concatenates when a string or undefined is involved, shift counts are masked to five bits and
 * bitwise operands wrap to 32-bit integers. FunctionComparator ordering and LogFunction's level
 * mapping and argument limit are covered as well.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class NumericOperatorsTest {
    private final NumericOperators arithmetic = new NumericOperators(1);
    private final NumericOperators bitwise = new NumericOperators(0);
    /**
     * Both sets are given to the resolver, so one nested expression can mix their operators.
     */
    private final EvalScope.Resolver scope = new EvalScope.Resolver(arithmetic, bitwise);

    private static ArrayList<Value> args(Value... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    private static NumberValue num(double value) {
        return new NumberValue(value);
    }

    private double eval(String operator, Value... operands) {
        return scope.resolve(new Operand(operator, args(operands))).asNumber();
    }

    @Test
    public void nestedExpressionEvaluatesThroughBothSets() {
        Value product = new Operand("MULTIPLY", args(num(2), num(3)));
        // 1 + (2 × 3) = 7 resolves the inner MULTIPLY first, and (6 & 3) | 4 = 2 | 4 = 6 crosses
        // into the bitwise set.
        assertEquals(7.0, eval("ADD", num(1), product), 0);
        assertEquals(6.0, eval("BITWISE_OR", new Operand("BITWISE_AND", args(num(6), num(3))), num(4)), 0);
    }

    @Test
    public void addConcatenatesWithStringsAndUndefined() {
        assertEquals("12", scope.resolve(new Operand("ADD", args(num(1), new StringValue("2")))).asString());
        assertEquals("undefined1", arithmetic.evaluate("ADD", scope, args(Value.UNDEFINED, num(1))).asString());
        assertEquals(-1.0, eval("SUBTRACT", num(2), num(3)), 0);
        // MODULUS keeps the sign of the dividend, −5 % 3 = −2, and dividing by zero gives Infinity
        // instead of an exception.
        assertEquals(-2.0, eval("MODULUS", num(-5), num(3)), 0);
        assertTrue(Double.isInfinite(eval("DIVIDE", num(1), num(0))));
        // Both forms evaluate to the first operand, 5, here; POST_INCREMENT is also given a second
        // operand, 6.
        assertEquals(5.0, eval("POST_INCREMENT", num(5), num(6)), 0);
        assertEquals(5.0, eval("PRE_DECREMENT", num(5)), 0);
    }

    @Test
    public void shiftCountsAreMaskedAndOperandsWrapToInt32() {
        // Only the low five bits of the count are used: 33 acts as 1, so 1 << 1 = 2, and 32 acts
        // as 0.
        assertEquals(2.0, eval("BITWISE_LEFT_SHIFT", num(1), num(33)), 0);
        assertEquals(1.0, eval("BITWISE_LEFT_SHIFT", num(1), num(32)), 0);
        // >>> reads −1 as unsigned, 2^32 − 1; 4294967297 is 2^32 + 1 and wraps to 1; NaN converts
        // to 0, so NaN & −1 = 0.
        assertEquals(4294967295.0, eval("BITWISE_UNSIGNED_RIGHT_SHIFT", num(-1), num(0)), 0);
        assertEquals(-4.0, eval("BITWISE_RIGHT_SHIFT", num(-8), num(1)), 0);
        assertEquals(1.0, eval("BITWISE_XOR", num(4294967297.0), num(0)), 0);
        assertEquals(0.0, eval("BITWISE_AND", num(Double.NaN), num(-1)), 0);
    }

    @Test
    public void arityAndOperatorSetAreChecked() {
        // ADD with one operand fails the arity check, and an operator absent from the set called,
        // or from both sets, gives UnsupportedOperationException.
        assertThrows(IllegalArgumentException.class, () -> eval("ADD", num(1)));
        assertThrows(UnsupportedOperationException.class, () -> bitwise.evaluate("ADD", scope, args(num(1), num(2))));
        assertThrows(UnsupportedOperationException.class, () -> eval("POWER", num(1), num(2)));
    }

    @Test
    public void comparatorOrdersUndefinedLastAndTruncatesFunctionResults() {
        List<Value> values = new ArrayList<>(Arrays.asList(Value.UNDEFINED, num(9), num(10)));
        // With a null function the default order applies: undefined last and 10 ahead of 9, as a
        // string comparison of "10" and "9" would give.
        Collections.sort(values, new FunctionComparator(null, scope));
        assertEquals(Arrays.asList("10", "9", "undefined"),
                Arrays.asList(values.get(0).asString(), values.get(1).asString(), values.get(2).asString()));
        NamedFunction half = new NamedFunction("half") {
            @Override
            public Value evaluate(EvalScope.Resolver resolver, List arguments) {
                return num(0.5);
            }
        };
        // A function returning 0.5 compares as 0, so the comparator truncates its result to an
        // int.
        assertEquals(0, new FunctionComparator(half, scope).compare(num(1), num(2)));
    }

    @Test
    public void logMapsLevelsAndKeepsAtMostThreeExtras() {
        final List<String> lines = new ArrayList<>();
        LogFunction log = new LogFunction(new TagContext(new app.logging.ConsoleLogger("probe") {
            @Override
            public void log(int level, String message, List<String> extras, boolean verbose, boolean secure) {
                lines.add(level + " " + message + " " + extras);
            }
        }), true, false);
        // With one argument, 7 is logged as the message at level 3 with no extras, and the call
        // returns undefined.
        assertTrue(log.evaluate(scope, args(num(7))) instanceof UndefinedValue);
        // First argument 3 selects level 1 and only three extras, 1, 2 and 3, are kept; next,
        // argument 2 selects level 4 and the Operand message is resolved to "a1" before logging.
        log.evaluate(scope, args(num(3), new StringValue("m"), num(1), num(2), num(3), num(4)));
        log.evaluate(scope, args(num(2), new Operand("ADD", args(new StringValue("a"), num(1)))));
        assertEquals(Arrays.asList("3 7 []", "1 m [1, 2, 3]", "4 a1 []"), lines);
        // A call with no arguments is rejected.
        assertThrows(IllegalArgumentException.class, () -> log.evaluate(scope, args()));
    }
}
