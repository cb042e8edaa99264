// Stands in for play-services-measurement's obfuscated component scope (not on Maven Central): what a
// measurement component (ComponentHolder kind 5) reads from its host: a() the context, b() the
// clock-and-error mapper, e() the logger, f() the worker scheduler, h() the clock.
package d2;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import app.errors.ErrorJsonMapper;

public interface u0_2 {
    Context a();

    ErrorJsonMapper b();

    L_2 e();

    g0_2 f();

    Clock h();
}
