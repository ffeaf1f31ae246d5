/*
 * Runs one of several three-argument bodies, chosen by caseId, with first and second holding the
 * values each body casts and uses. Cases 0, 1 and 3 take a p1 value, a composer and an int. They
 * open with composer.S, build or reuse objects after checking composer.I() against Composer.Empty,
 * and close with composer.p(false) before returning. Case 2 resolves a typeface for a span style
 * and sets it over a range of a Spannable. Case 4 runs content through a reused scope, and any
 * other caseId handles a pointer change for the node held in first.
 */
package app.compose

import android.graphics.Typeface
import android.text.Spannable
import app.widget.xc
import kotlin.jvm.internal.Lambda

// One class for several lambda bodies; caseId selects which body runs.
class MultiLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the body in invoke: 0 to 4 each have a branch, and every other value, negatives
     * included, falls to the final else branch.
     */
    val caseId: Int
    /**
     * first and second hold whatever the chosen case expects; a value of the wrong type fails only
     * when invoke casts it, with ClassCastException.
     */
    val first: Any?
    val second: Any?

    constructor(caseId: Int, first: Any?, second: Any?) : super(3) {
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * Fixes caseId to 1, so first must be the Function1 that case 1 calls and second the Function0
     * it derives from; note the parameters arrive as second, then first.
     */
    constructor(second: Function0<*>, first: Function1<*, *>) : super(3) {
        this.caseId = 1
        this.second = second
        this.first = first
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.caseId) {
            0 -> {
                // p1 and the p3 int are only cast and not used, so a wrong argument type still
                // fails here.
                p1 as a1.p_2
                val composer = p2 as o0.p_2
                (p3 as Number).toInt()
                val interactionSource = second as v.j_2
                composer.S(-102778667)
                var scopeHolder = composer.I()
                val empty = androidx.compose.runtime.Composer.Empty
                // The same pattern repeats below: a new object is built and passed to composer.b0
                // only when the slot read by composer.I() is identical to Empty or a checked input
                // changed.
                if (scopeHolder === empty) {
                    val coroutineScope = o0.d_2.w(composer)
                    val holder = o0.x_2(coroutineScope)
                    composer.b0(holder)
                    scopeHolder = holder
                }
                val scope = (scopeHolder as o0.x_2).g
                var stateHolder = composer.I()
                if (stateHolder === empty) {
                    stateHolder = o0.d_2.I(null, o0.r0_2.l)
                    composer.b0(stateHolder)
                }
                val state = stateHolder as o0.x0_2
                val currentCallback = o0.d_2.L(first as Function1<*, *>, composer)
                val sourceChanged = composer.f(interactionSource)
                var disposeHolder = composer.I()
                // The dispose callback is rebuilt when composer.f reports interactionSource as
                // changed, or on the first pass.
                if (sourceChanged || disposeHolder === empty) {
                    disposeHolder = MultiCallback(2, state, interactionSource)
                    composer.b0(disposeHolder)
                }
                o0.d_2.d(interactionSource, disposeHolder as Function1<*, *>, composer)
                // The non-short-circuit or makes composer.h and both composer.f calls run every
                // time; with || the later checks would be skipped once an earlier one returned
                // true.
                val inputsChanged = composer.h(scope) or composer.f(interactionSource) or composer.f(currentCallback)
                val source = second as v.j_2
                var blockHolder = composer.I()
                if (inputsChanged || blockHolder === empty) {
                    blockHolder = PointerInputBlock(scope, state, source, currentCallback, null)
                    composer.b0(blockHolder)
                }
                val modifier = s1.y_2.a(a1.m_2.a, interactionSource, blockHolder as Function2<*, *, *>)
                // Paired with composer.S at the top of the branch; cases 0, 1 and 3 each call it
                // once, just before returning.
                composer.p(false)
                return modifier
            }
            1 -> {
                p1 as a1.p_2
                val composer = p2 as o0.p_2
                (p3 as Number).toInt()
                composer.S(759876635)
                val valueProvider = second as Function0<*>
                var derivedHolder = composer.I()
                val empty = androidx.compose.runtime.Composer.Empty
                if (derivedHolder === empty) {
                    derivedHolder = o0.d_2.B(valueProvider)
                    composer.b0(derivedHolder)
                }
                val derivedValue = derivedHolder as o0.g2_2
                var animatableHolder = composer.I()
                if (animatableHolder === empty) {
                    // Start and threshold are each wrapped in a fresh g1.c_2, and this runs only
                    // when the slot is Empty, so later changes to the derived value do not reset
                    // the start.
                    val start = g1.c_2((derivedValue.value as g1.c_2).a)
                    val converter = h0.d0_2.b
                    val threshold = g1.c_2(h0.d0_2.c)
                    animatableHolder = q.c_2(start, converter, threshold, 8)
                    composer.b0(animatableHolder)
                }
                val animatable = animatableHolder as q.c_2
                val animatableChanged = composer.h(animatable)
                var effectHolder = composer.I()
                // The effect is rebuilt only when animatable changes; derivedValue is not checked
                // because it is built once above.
                if (animatableChanged || effectHolder === empty) {
                    effectHolder = a0.f_2(derivedValue, animatable, null, 3)
                    composer.b0(effectHolder)
                }
                o0.d_2.f(Unit, composer, effectHolder as Function2<*, *, *>)
                val animationState = animatable.c
                val modifierFactory = first as Function1<Any?, Any?>
                val stateChanged = composer.f(animationState)
                var readerHolder = composer.I()
                if (stateChanged || readerHolder === empty) {
                    readerHolder = h0.a0_2(animationState, 0)
                    composer.b0(readerHolder)
                }
                // modifierFactory gets readerHolder, a Function0, instead of the current value, so
                // the value is read whenever that function is invoked.
                val modifier = modifierFactory.invoke(readerHolder as Function0<*>) as a1.p_2
                composer.p(false)
                return modifier
            }
            2 -> {
                // In this branch p1 is the span style and p2 and p3 are the start and end passed
                // to setSpan.
                val spanStyle = p1 as h2.b0_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val resolverHolder = second as x.f_2
                val fontFamily = spanStyle.f
                // Missing fields fall back: weight to m2.l_2.i, style value to 0, synthesis value
                // to 1.
                val fontWeight = spanStyle.c ?: m2.l_2.i
                val fontStyle = spanStyle.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
                val resolver = resolverHolder.i as p2.c_2
                val resolved = (resolver.k as m2.f_2).b(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A result that is not m2.s_2 is wrapped with the previous resolver.p, written
                // back to resolver.p, and its typeface taken from holder.i; an m2.s_2 result
                // supplies the typeface from g directly.
                if (resolved !is m2.s_2) {
                    val previous = resolver.p
                    val holder = o0.e2_2(resolved, previous)
                    resolver.p = holder
                    typeface = holder.i as Typeface
                } else {
                    typeface = resolved.g as Typeface
                }
                spannable.setSpan(k2.b_2(1, typeface), start, end, 33)
                return Unit
            }
            3 -> {
                p1 as a1.p_2
                val composer = p2 as o0.p_2
                (p3 as Number).toInt()
                composer.S(-353972293)
                val instance = (first as r.h0_2).b(second as v.i_2, composer)
                val changed = composer.f(instance)
                var nodeHolder = composer.I()
                if (changed || nodeHolder === androidx.compose.runtime.Composer.Empty) {
                    nodeHolder = r.k0_2(instance)
                    composer.b0(nodeHolder)
                }
                val element = nodeHolder as r.k0_2
                composer.p(false)
                return element
            }
            4 -> {
                p1 as w.v_2
                val composer = p2 as o0.p_2
                // With p3 = 16, masking with 0x11 gives 16, so if composer.z() is also true only
                // composer.N() runs; p3 = 17 masks to 17 and p3 = 0 to 0, and both run the body.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    var scopeHolder = composer.I()
                    if (scopeHolder === androidx.compose.runtime.Composer.Empty) {
                        scopeHolder = s.e_2()
                        composer.b0(scopeHolder)
                    }
                    val scope = scopeHolder as s.e_2
                    val content = first as MultiCallback
                    val item = second as s.a_2
                    // scope.a is cleared before content fills it, so entries from an earlier pass
                    // do not remain.
                    scope.a.clear()
                    content.invoke(scope)
                    scope.a(item, composer, 0)
                }
                return Unit
            }
            else -> {
                val change = p1 as s1.s_2
                val previous = p2 as s1.s_2
                val offset = (p3 as g1.c_2).a
                val node = first as t.f0_2
                // Nothing happens unless node.w returns true for change; a non-Boolean result
                // fails the cast.
                if ((node.w as Function1<Any?, Any?>).invoke(change) as Boolean) {
                    // The channel is created if node.z is null and ea.x_2.n is called only while B
                    // is false, and B is set first, so later accepted changes skip this block.
                    if (!node.B) {
                        if (node.z == null) {
                            node.z = ga.j_2.a(Int.MAX_VALUE, 6, null)
                        }
                        node.B = true
                        ea.x_2.n(node.s0(), null, t.e0_2(node, null), 3)
                    }
                    xc.a(second as c4.k_2, change)
                    // delta comes from g1.c_2.g on previous.c and offset and is sent wrapped in
                    // t.p_2; a null node.z skips the send.
                    val delta = g1.c_2.g(previous.c, offset)
                    val channel = node.z
                    channel?.t(t.p_2(delta))
                }
                return Unit
            }
        }
    }
}
