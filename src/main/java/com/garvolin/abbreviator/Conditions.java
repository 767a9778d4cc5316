package com.garvolin.abbreviator;

/**
 * 引数の事前条件を検査するクラスです。
 * <p>コンストラクタは非公開ですので、
 * 本クラスのインスタンスを生成することはできません。</p>
 */
public final class Conditions {

    /**
     * 引数が<code>null</code>でないことを検査します。
     * @param name 引数の名前<code>String</code>
     * @param value 引数の値<code>Object</code>
     * @throws IllegalArgumentException 引数の値が<code>null</code>
     */
    public static void checkNotNull(String name, Object value) throws IllegalArgumentException {
        if (value == null) {throw new IllegalArgumentException(name + " is null");}
    }

    /**
     * 引数が正であることを検査します。
     * @param name 引数の名前<code>String</code>
     * @param value 引数の値<code>int</code>
     * @throws IllegalArgumentException 引数の値が正でない
     */
    public static void checkPositive(String name, int value) throws IllegalArgumentException {
        if (value <= 0) {throw new IllegalArgumentException(name + " is not positive: " + value);}
    }

    /**
     * <code>new Conditions()</code>的な使い方を禁止します。
     */
    private Conditions() {throw new AssertionError();}
}
