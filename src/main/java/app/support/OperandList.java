/*
 * Extends a raw List with operand-specific adding, indexed lookup, copying and conversion.
 */
package app.support;

import java.util.List;

/**
 * Operand sequence.
 */
public interface OperandList extends List {

    List toList();

    void addOperand(Operand operand);

    Object getOperand(int index);

    OperandList copy();
}
