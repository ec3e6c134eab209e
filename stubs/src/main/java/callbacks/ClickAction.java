// Stand-in for PayPal Native Checkout (callbacks): a dialog click action: a Kotlin function with no
// arguments.
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ClickAction extends Function0<Unit> {
}
