/*
 * Shared markers for primitive and boxed array types. Each is an anonymous subclass, so its type
 * argument is kept in the generic superclass signature and can be read through reflection. Every
 * instance passes a null JsonReader base to JsonReaderI.
 */
package com.solretix.challenge;

public class TypeTokens<T> extends net.minidev.json.writer.JsonReaderI<T>  {

    /**
     * Each constant is built once when the class initializes and is then shared; the empty braces
     * create a separate anonymous class for each array type.
     */
    public static final TypeTokens<int[]> intArrayType =
            new TypeTokens<int[]>() {};
    public static final TypeTokens<Integer[]> integerArrayType =
            new TypeTokens<Integer[]>() {};
    public static final TypeTokens<byte[]> byteArrayType =
            new TypeTokens<byte[]>() {};
    public static final TypeTokens<Byte[]> byteObjectArrayType =
            new TypeTokens<Byte[]>() {};
    public static final TypeTokens<char[]> charArrayType =
            new TypeTokens<char[]>() {};
    public static final TypeTokens<Character[]> characterArrayType =
            new TypeTokens<Character[]>() {};
    public static final TypeTokens<long[]> longArrayType =
            new TypeTokens<long[]>() {};
    public static final TypeTokens<Long[]> longObjectArrayType =
            new TypeTokens<Long[]>() {};
    public static final TypeTokens<float[]> floatArrayType =
            new TypeTokens<float[]>() {};
    public static final TypeTokens<Float[]> floatObjectArrayType =
            new TypeTokens<Float[]>() {};
    public static final TypeTokens<double[]> doubleArrayType =
            new TypeTokens<double[]>() {};
    public static final TypeTokens<Double[]> doubleObjectArrayType =
            new TypeTokens<Double[]>() {};
    public static final TypeTokens<boolean[]> booleanArrayType =
            new TypeTokens<boolean[]>() {};
    public static final TypeTokens<Boolean[]> booleanObjectArrayType =
            new TypeTokens<Boolean[]>() {};

    /**
     * The JsonReaderI base reader is null for every instance created through this constructor.
     */
    public TypeTokens() {
        super(null);
    }
}
