package com.talroZa.SDKBase;

public final class R {
    private R() {}
}
