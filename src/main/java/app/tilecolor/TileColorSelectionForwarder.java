/*
 * Kotlin function object that TileColorAdapter calls with a clicked item; invoke casts the value,
 * forwards it to the receiver dialog through dispatchSelection and returns Unit.
 */
package app.tilecolor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TileColorSelectionForwarder extends FunctionReferenceImpl implements Function1 {
    TileColorSelectionForwarder(Object receiver) {
        // The name and signature strings describe the reference; select calls the dialog directly.
        super(1, receiver, TileColorDialog.class, "onItemSelected", "onItemSelected(Lcom/example/fifteen2/ui/selector/tilecolor/TileColorItem;)V", 0);
    }

    public final void select(TileColorItem item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        TileColorDialog.dispatchSelection((TileColorDialog) receiver, item);
    }

    @Override
    public Object invoke(Object value) {
        select((TileColorItem) value);
        return Unit.INSTANCE;
    }
}
