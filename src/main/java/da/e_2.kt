@file:Suppress("ClassName")

package da

import app.account.AccountViewModel

/**
 * The app's R8-merged two-capture Function0, picked by `kind`. Kind 1: picks the account entry `b` (an
 * AccountFlow chip of the account page) on the view model `a`. Kind 2: unbinds the signed-in device `b`
 * (a MembershipDevice) on the view model `a`. Kind 4: hands the option `b` to the selection callback `a`
 * (a chip of an option list; elsewhere the code calls this class actions.ClickAction). Kind 5: the start button of a tool's
 * workspace: runs the captured pre-start action (clears the focus) and starts processing.
 */
class e_2(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            1 -> (a as AccountViewModel).selectAccountFlow(b as app.account.AccountFlow)
            2 -> (a as AccountViewModel).revokeDevice((b as app.data.MembershipDevice).key)
            4 -> (a as (Any?) -> Any?).invoke(b)
            5 -> {
                (a as () -> Any?).invoke()
                (b as AccountViewModel).startProcessing()
            }
            else -> throw IllegalArgumentException("no lambda of kind $kind here")
        }
        return Unit
    }
}
