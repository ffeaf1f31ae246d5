/*
 * Packs many small lambdas into one Function2 whose behaviour is chosen by the integer fixed at
 * construction. The composable kinds take a Composer and an Integer of change flags, make one text
 * or icon call, and return Unit. The context kinds act as fold steps: they take an accumulator and
 * one CoroutineContext.Element and return the next accumulator. The only state kept between calls
 * is the pair of static icon caches that kinds 14 and 15 fill on first use.
 */
package app.account;

import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import app.auth.aa_2;
import app.auth.z9_2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ThreadContextElement;

/**
 * Holds one body per $kind. Kinds 0 to 19 emit content through the Composer in obj. Kinds 20 to 27
 * and the default branch combine an accumulator in obj with a CoroutineContext.Element element in obj2. Every kind
 * from 28 up takes the default branch.
 */
public final class ComposableContent implements Function2 {
    /**
     * Read on every invoke. Any value outside 0 to 27, negatives included, falls to the default
     * branch that merges contexts.
     */
    public final int $kind;

    public ComposableContent(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts this same first argument, so a first argument of the wrong runtime
        // type makes that branch's cast throw ClassCastException.
        Object obj3 = obj;
        int i = this.$kind;
        // The base Modifier that kinds 5, 7, 9 and 12 pass to c_2.g together with a number.
        Modifier.Companion modifier = Modifier.Companion;
        // Composable kinds return this Unit whether they emitted content or skipped.
        Unit unit = Unit.INSTANCE;
        Composer composer;
        Modifier sizedModifier;
        int changedFlags;
        switch (i) {
            case 0:
                composer = (Composer) obj3;
                // Content is emitted unless the low two bits of the int flags equal 2 and
                // composer.getSkipping() returns true. Only in that case does composer.skipToGroupEnd() run instead.
                // Every composable branch below repeats this same test.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Passes a fixed label string as the first argument to l0.t3_2.b, plus the
                    // composer. Kinds 1, 2, 11, 13 and 16 to 19 use the same shape: zero, null and
                    // false arguments followed by the constants 6, 0 and 131070.
                    l0.t3_2.b("\u4e2d\u56fd\u5927\u9646\u624b\u673a\u53f7", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    l0.t3_2.b("6 \u4f4d\u9a8c\u8bc1\u7801", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 2:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    l0.t3_2.b("\u5b89\u5168\u9a8c\u8bc1\u7801", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 3:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kinds 4, 6, 10, 14 and 15 reuse this call shape: a vector, a fixed
                    // description string, no modifier, 0L as the fourth argument and the trailing
                    // constants 48 and 12.
                    l0.m0_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 4:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kinds 4, 6 and 10 make exactly the same call, so they produce the same
                    // output.
                    l0.m0_2.b(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE), "\u6253\u5f00\u8d26\u6237\u4e0e\u4f1a\u5458", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 5:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Unlike kind 3, this passes a modifier built by c_2.g(modifier, 30) as the
                    // third argument, and the trailing constants become 432 and 8. Kind 9 repeats
                    // this call exactly.
                    l0.m0_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de\u603b\u89c8",
                            androidx.compose.foundation.layout.c_2.g(modifier, 30), 0L, composer, 432, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 6:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    l0.m0_2.b(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE), "\u6253\u5f00\u8d26\u6237\u4e0e\u4f1a\u5458", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 7:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kinds 7 and 12 are identical. They use an icon from b8.a1_2.a(), no
                    // description, a modifier from c_2.g with 27, and a tint that ColorKt.Color
                    // builds from a fixed packed value.
                    ImageVector icon = b8.a1_2.a();
                    long tint = ColorKt.Color(4294919512L);
                    sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, 27);
                    changedFlags = 3504;
                    // These trailing constants, 3504 and 0, differ from the 48 and 12 that the
                    // described-icon kinds pass.
                    l0.m0_2.b(icon, null, sizedModifier, tint, composer, changedFlags, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 8:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Unlike the other text kinds, the third argument here is not 0L. It is the
                    // value h1.u.b computes from 0.38 and the onSurfaceVariant of the ColorScheme
                    // read through composer.consume. The last constant is 131066 instead of
                    // 131070.
                    l0.t3_2.b("\u8bf7\u5728\u8fd9\u91cc\u7c98\u8d34\u9700\u8981\u63d0\u53d6\u7684\u94fe\u63a5\u5730\u5740",
                            null, h1.u.b(0.38F, material.ColorSchemeKt.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), 0L, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131066);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 9:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    l0.m0_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de\u603b\u89c8",
                            androidx.compose.foundation.layout.c_2.g(modifier, 30), 0L, composer, 432, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 10:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    l0.m0_2.b(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE), "\u6253\u5f00\u8d26\u6237\u4e0e\u4f1a\u5458", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 11:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    l0.t3_2.b("\u8bc6\u522b\u6587\u5b57\uff08\u53ef\u6821\u5bf9\uff09", null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 12:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ImageVector icon = b8.a1_2.a();
                    long tint = ColorKt.Color(4294919512L);
                    sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, 27);
                    changedFlags = 3504;
                    l0.m0_2.b(icon, null, sizedModifier, tint, composer, changedFlags, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 13:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    l0.t3_2.b("\u63cf\u8ff0\u5e0c\u671b\u751f\u6210\u7684\u753b\u9762", null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 14:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // aa_2.a is a static field shared by all kind 14 instances. While it is null
                    // this branch builds the vector and writes it back, so each later call reuses
                    // the same ImageVector.
                    ImageVector icon = aa_2.a;
                    // Build the icon path once and cache it.
                    if (icon == null) {
                        // The builder is named Filled.ArrowUpward, and the path calls below start
                        // at (4, 12) with fixed coordinates.
                        n1.d_2 builder = new n1.d_2("Filled.ArrowUpward", false);
                        int fillType = n1.a0_2.a;
                        h1.r0_2 fill = new h1.r0_2(h1.u.b);
                        n1.f_2 path = new n1.f_2(0);
                        path.o(4.0F, 12.0F);
                        path.n(1.41F, 1.41F);
                        path.m(11.0F, 7.83F);
                        path.s(20.0F);
                        path.l(2.0F);
                        path.s(7.83F);
                        path.n(5.58F, 5.59F);
                        path.m(20.0F, 12.0F);
                        path.n(-8.0F, -8.0F);
                        path.n(-8.0F, 8.0F);
                        path.g();
                        // Hands path.g and the fill to d_2.a with the builder. builder.b() then
                        // produces the vector that is cached and drawn.
                        n1.d_2.a(builder, path.g, fill);
                        icon = builder.b();
                        aa_2.a = icon;
                    }
                    // Draws the cached or freshly built vector with a fixed description string.
                    l0.m0_2.b(icon, "\u4e0a\u79fb", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 15:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Mirrors kind 14 but keeps its own static cache in z9_2.a, so the two vectors
                    // are built and stored independently.
                    ImageVector icon = z9_2.a;
                    // Build the icon path once and cache it.
                    if (icon == null) {
                        // Same building steps as kind 14, except the path starts at (20, 12) and
                        // path.t(12.17F) stands where kind 14 calls path.s.
                        n1.d_2 builder = new n1.d_2("Filled.ArrowDownward", false);
                        int fillType = n1.a0_2.a;
                        h1.r0_2 fill = new h1.r0_2(h1.u.b);
                        n1.f_2 path = new n1.f_2(0);
                        path.o(20.0F, 12.0F);
                        path.n(-1.41F, -1.41F);
                        path.m(13.0F, 16.17F);
                        path.s(4.0F);
                        path.l(-2.0F);
                        path.t(12.17F);
                        path.n(-5.58F, -5.59F);
                        path.m(4.0F, 12.0F);
                        path.n(8.0F, 8.0F);
                        path.n(8.0F, -8.0F);
                        path.g();
                        n1.d_2.a(builder, path.g, fill);
                        icon = builder.b();
                        z9_2.a = icon;
                    }
                    l0.m0_2.b(icon, "\u4e0b\u79fb", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 16:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The braces in this label are ordinary characters; this code passes them
                    // unchanged and substitutes nothing.
                    l0.t3_2.b("\u6807\u8bb0\u6587\u5b57\uff0c\u53ef\u7528 {\u5e8f\u53f7} \u548c {\u6587\u4ef6\u540d}",
                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 17:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kinds 17, 18 and 19 differ only in their label string.
                    l0.t3_2.b("\u6807\u9898", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 18:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    l0.t3_2.b("\u526f\u6807\u9898", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 19:
                composer = (Composer) obj3;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    l0.t3_2.b("\u6b63\u6587", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 20: {
                // Returns the Boolean accumulator unchanged. The element is cast but never read,
                // so only a null or non-Boolean first argument, or a non-Element second argument,
                // makes the call fail.
                Boolean flag = (Boolean) obj3;
                flag.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return flag;
            }
            case 21:
                // Kinds 21 and 22 are the same step: CoroutineContext.plus adds the element to the
                // accumulated context, and the new context is returned.
                return ((CoroutineContext) obj3).plus((CoroutineContext.Element) obj2);
            case 22:
                return ((CoroutineContext) obj3).plus((CoroutineContext.Element) obj2);
            case 23: {
                // Counts elements: the element is ignored and the Integer accumulator grows by
                // one. Starting from 0, three elements in turn give 1, 2 and then 3. A null
                // accumulator makes intValue throw.
                int count = ((Integer) obj3).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return Integer.valueOf(count + 1);
            }
            case 24: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Only ThreadContextElement elements change the result; every other element passes the
                // accumulator through untouched.
                if (!(element instanceof ThreadContextElement)) {
                    return obj3;
                }
                // An accumulator that is not an Integer, such as an element returned by an earlier
                // step, counts as 1.
                Integer num = obj3 instanceof Integer ? (Integer) obj3 : null;
                int count = num != null ? num.intValue() : 1;
                // Examples: accumulator 0 with a ThreadContextElement returns that element;
                // accumulator 3 returns 4; an element as the accumulator returns 2.
                if (count != 0) {
                    return Integer.valueOf(count + 1);
                }
                return element;
            }
            case 25: {
                // The cast runs before the null check, so an accumulator that is neither null nor
                // a ThreadContextElement throws ClassCastException.
                ThreadContextElement found = (ThreadContextElement) obj3;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement seen and ignores later elements. The result stays null
                // when nothing matches.
                if (found != null) {
                    return found;
                }
                if (element instanceof ThreadContextElement) {
                    return (ThreadContextElement) element;
                }
                return null;
            }
            case 26: {
                // Returns the accumulator as it is. The element is cast but unused, so this step
                // changes nothing.
                Object state = (Object) obj3;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return state;
            }
            case 27: {
                String str = (String) obj3;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Both arguments are checked first, so a null accumulator or element throws before
                // any string work.
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins elements with commas. From an empty accumulator and element A the result
                // is A's toString(); then element B turns it into "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            default: {
                CoroutineContext acc = (CoroutineContext) obj3;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // rest is acc.minusKey applied to the element's key. If that equals EmptyCoroutineContext.INSTANCE, the element
                // alone is the result.
                CoroutineContext rest = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // This is a reference comparison against the singleton, so only that exact
                // instance counts as empty here.
                if (rest == empty) {
                    return element;
                }
                // Keep the interceptor outermost when combining.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) rest.get(ContinuationInterceptor.Key);
                // With no interceptor, the element goes outermost: rest R and element E give
                // CombinedContext(R, E).
                if (interceptor == null) {
                    return new CombinedContext(rest, element);
                }
                rest = rest.minusKey(ContinuationInterceptor.Key);
                if (rest == empty) {
                    return new CombinedContext(element, interceptor);
                }
                return new CombinedContext(new CombinedContext(rest, element), interceptor);
            }
        }
    }
}
