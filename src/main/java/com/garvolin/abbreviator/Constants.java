package com.garvolin.abbreviator;

/**
 * 共有する定数を保持するクラスです。
 * <p>コンストラクタは非公開ですので、
 * 本クラスのインスタンスを生成することはできません。</p>
 */
public final class Constants {

    /**
     * 長さ0のオブジェクト配列です。
     */
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * 長さ0の浮動小数点数配列です。
     */
    public static final double[] EMPTY_DOUBLE_ARRAY = new double[0];

    /**
     * 長さ0の浮動小数点数配列です。
     */
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];

    /**
     * 長さ0の整数配列です。
     */
    public static final long[] EMPTY_LONG_ARRAY = new long[0];

    /**
     * 長さ0の整数配列です。
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * 長さ0の整数配列です。
     */
    public static final short[] EMPTY_SHORT_ARRAY = new short[0];

    /**
     * 長さ0のキャラクタ配列です。
     */
    public static final char[] EMPTY_CHAR_ARRAY = new char[0];

    /**
     * 長さ0の整数配列です。
     */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /**
     * <code>new Constants()</code>的な使い方を禁止します。
     */
    private Constants() {throw new AssertionError();}
}
