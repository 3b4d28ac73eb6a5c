package com.lanmelix.android.lifeworksdata.wallet.responses;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Ids are matched by exact string in fromId. NONE has its own id, so "none", an unknown id and
 * null all resolve to NONE.
 */
public enum WalletMethodType {
    NONE("none"),
    PAYPAL("paypal"),
    BACS("bacs");

    private String mId;

    /**
     * Separate class so that the enum constructor can register itself without an illegal forward reference
     */
    private static class WalletMethodTypeRegistry {
        static Map<String, WalletMethodType> byId = new HashMap<>();

        static EnumSet<WalletMethodType> supportedTypes;
    }

    WalletMethodType(String id) {
        // Constants are built before the enum's own static fields. The nested registry class is
        // initialized on first access, so byId already exists here.
        WalletMethodTypeRegistry.byId.put(id, this);
        mId = id;
    }

    /**
     * Returns the {@link WalletMethodType} with the given id.
     * If no {@link WalletMethodType} has that id, returns {@link #NONE}.
     *
     * @param mId Id to retrieve {@link WalletMethodType}
     * @return The {@link WalletMethodType} associated with the id.
     */
    public static WalletMethodType fromId(String mId) {
        WalletMethodType item = WalletMethodTypeRegistry.byId.get(mId);
        return item != null ? item : NONE;
    }

    public static boolean isSupported(WalletMethodType type) {
        // NONE is never in the supported set, and a null type returns false.
        return WalletMethodTypeRegistry.supportedTypes.contains(type);
    }

    static {
        // This runs after every constant is constructed. supportedTypes stays null until then, so
        // isSupported cannot be called during constant construction.
        WalletMethodTypeRegistry.supportedTypes = EnumSet.of(PAYPAL, BACS);
        ONLY_SUPPORTED = o -> isSupportedValue(o);
    }

    public String getId() {
        return mId;
    }

    public static final Function1<Object, Boolean> ONLY_SUPPORTED;

    // Accepts a WalletMethod or a WalletMethodType; anything else counts as NONE
    private static Boolean isSupportedValue(Object type) {
        WalletMethodType walletMethodType = type instanceof WalletMethod ? ((WalletMethod) type).getType() : type instanceof WalletMethodType ? ((WalletMethodType) type) : NONE;
        return isSupported(walletMethodType);
    }

}
