package com.talroZa.Bugly;

public final class R {
    private R() {}
}
