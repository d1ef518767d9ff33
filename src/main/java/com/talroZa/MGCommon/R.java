package com.talroZa.MGCommon;

public final class R {
    private R() {}
}
