/*
 * Two-argument fold operations over coroutine contexts, chosen by kind. Kind 0 joins element texts
 * into one string. Every other kind merges each element into an accumulated context, replacing any
 * element with the same key and keeping a ContinuationInterceptor at the outermost level. The
 * shared instances mergeFold and joinFold are meant to be passed as the operation argument of
 * fold.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFolds extends Lambda implements Function2 {
    public final int kind;

    public static final ContextFolds mergeFold = new ContextFolds(2, 1);
    public static final ContextFolds joinFold = new ContextFolds(2, 0);

    public ContextFolds(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (kind) {
            case 0: {
                // joins the elements' texts with ", "
                String text = (String) acc;
                CoroutineContextElement contextElement = (CoroutineContextElement) element;
                KotlinIntrinsics.checkNotNullParameter(text, "acc");
                KotlinIntrinsics.checkNotNullParameter(contextElement, "element");
                // Starting from an empty string, "" then A gives "A", and "A" then B gives "A, B",
                // so no leading separator appears.
                return text.length() == 0 ? contextElement.toString() : text + ", " + contextElement;
            }
            default: {
                // merges the element into the accumulated context
                CoroutineContext context = (CoroutineContext) acc;
                CoroutineContextElement contextElement = (CoroutineContextElement) element;
                CoroutineContext result = contextElement;
                KotlinIntrinsics.checkNotNullParameter(context, "acc");
                KotlinIntrinsics.checkNotNullParameter(result, "element");
                // Removing the incoming element's key first lets a later element replace an
                // earlier one with the same key; if nothing else remains, the element alone is
                // returned.
                CoroutineContext folded = context.minusKey(contextElement.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (folded != empty) {
                    InterceptorKey interceptorKey = InterceptorKey.KEY;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) folded.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(contextElement, folded);
                    } else {
                        // With acc holding A and interceptor I, adding B gives CombinedContext(I,
                        // CombinedContext(B, A)); with acc holding only I, rest is empty and the
                        // result is CombinedContext(I, B).
                        CoroutineContext rest = folded.minusKey(interceptorKey);
                        if (rest == empty) {
                            result = new CombinedContext(interceptor, result);
                        } else {
                            result = new CombinedContext(interceptor, new CombinedContext(contextElement, rest));
                        }
                    }
                }
                return result;
            }
        }
    }
}
