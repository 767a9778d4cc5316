package com.garvolin.abbreviator;

import com.garvolin.abbreviator.annotation.assertion.Nonnull;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * コレクションの構築や変換を扱うクラスです。
 * <p>コンストラクタは非公開ですので、
 * 本クラスのインスタンスを生成することはできません。</p>
 */
public final class Containers {
    
    /**
     * あらゆる要素の型の空配列を取得します。
     * @param <T> 任意の要素の型
     * @return あらゆる要素の型の空配列<code>T[]</code>
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] emptyArray() {
        // Every call returns the same shared constant. The unchecked cast creates no array of T's
        // own class.
        return (T[])Constants.EMPTY_OBJECT_ARRAY;
    }

    /**
     * あらゆる要素の型の空リストを取得します。
     * <p>当メソッドは、次のメソッドを利用しています。</p>
     * <blockquote><code>java.util.Collections.emptyList()</code>
     * </blockquote>
     * @param <T> 任意の要素の型
     * @return あらゆる要素の型の空リスト<code>List&lt;T&gt;</code>
     * @see java.util.Collections#emptyList()
     */
    public static <T> List<T> emptyList() {
        return Collections.<T>emptyList();
    }

    /**
     * あらゆる要素の型の空集合を取得します。
     * <p>当メソッドは、次のメソッドを利用しています。</p>
     * <blockquote><code>java.util.Collections.emptySet()</code>
     * </blockquote>
     * @param <E> 任意の要素の型
     * @return あらゆる要素の型の空集合<code>Set&lt;E&gt;</code>
     * @see java.util.Collections#emptySet()
     */
    public static <E> Set<E> emptySet() {
        return Collections.<E>emptySet();
    }

    /**
     * あらゆる型の要素の空マップを取得します。
     * <p>当メソッドは、次のメソッドを利用しています。</p>
     * <blockquote><code>java.util.Collections.emptyMap()</code>
     * </blockquote>
     * @param <K> 任意のキーの型
     * @param <V> 任意の値の型
     * @return あらゆる型の要素の空マップ<code>Map&lt;K, V&gt;</code>
     * @see java.util.Collections#emptyMap()
     */
    public static <K, V> Map<K, V> emptyMap() {
        return Collections.<K, V>emptyMap();
    }

    /**
     * あらゆる要素の型の空ループ子を取得します。
     * @param <E> 任意の要素の型
     * @return あらゆる要素の型の空ループ子<code>Iterator&lt;E&gt;</code>
     */
    @SuppressWarnings("unchecked")
    public static <E> Iterator<E> emptyIterator() {
        // One stateless instance serves every element type. It never yields an element, so the
        // unchecked cast is never observed.
        return (Iterator<E>)EMPTY_ITERATOR;
    }

    /**
     * あらゆる要素の型の空挙子を取得します。
     * @param <E> 任意の要素の型
     * @return あらゆる要素の型の空挙子<code>Enumeration&lt;E&gt;</code>
     */
    @SuppressWarnings("unchecked")
    public static <E> Enumeration<E> emptyEnumeration() {
        return (Enumeration<E>)EMPTY_ENUMERATION;
    }

    /**
     * 要素の型を指定した空配列を取得します。
     * @param <T> 任意の要素の型
     * @param elementType 要素の型のクラス<code>Class&lt;T&gt;</code>
     * @return 要素の型を指定した空配列<code>T[]</code>
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] emptyArray(Class<T> elementType) {
        return (T[])Array.newInstance(elementType, 0);
    }

    /**
     * 要素の型を指定した空リストを取得します。
     * <p>当メソッドは、次のメソッドを利用しています。</p>
     * <blockquote><code>java.util.Collections.emptyList()</code>
     * </blockquote>
     * @param <T> 任意の要素の型
     * @param elementType 要素の型のクラス<code>Class&lt;T&gt;</code>
     * @return 要素の型を指定した空リスト<code>List&lt;T&gt;</code>
     * @see java.util.Collections#emptyList()
     */
    public static <T> List<T> emptyList(Class<T> elementType) {
        return Collections.<T>emptyList();
    }

    /**
     * 要素の型を指定した空集合を取得します。
     * <p>当メソッドは、次のメソッドを利用しています。</p>
     * <blockquote><code>java.util.Collections.emptySet()</code>
     * </blockquote>
     * @param <E> 任意の要素の型
     * @param elementType 要素の型のクラス<code>Class&lt;E&gt;</code>
     * @return 要素の型を指定した空集合<code>Set&lt;E&gt;</code>
     * @see java.util.Collections#emptySet()
     */
    public static <E> Set<E> emptySet(Class<E> elementType) {
        return Collections.<E>emptySet();
    }

    /**
     * キーと値の型を指定した空マップを取得します。
     * <p>当メソッドは、次のメソッドを利用しています。</p>
     * <blockquote><code>java.util.Collections.emptyMap()</code>
     * </blockquote>
     * @param <K> 任意のキーの型
     * @param <V> 任意の値の型
     * @param keyType キーの型のクラス<code>Class&lt;K&gt;</code>
     * @param valueType 値の型のクラス<code>Class&lt;V&gt;</code>
     * @return キーと値の型を指定した空マップ<code>Map&lt;K, V&gt;</code>
     * @see java.util.Collections#emptyMap()
     */
    public static <K, V> Map<K, V> emptyMap(Class<K> keyType, Class<V> valueType) {
        return Collections.<K, V>emptyMap();
    }

    /**
     * 要素の型を指定した空ループ子を取得します。
     * @param <E> 任意の要素の型
     * @param elementType 要素の型のクラス<code>Class&lt;E&gt;</code>
     * @return 要素の型を指定した空ループ子<code>Iterator&lt;E&gt;</code>
     */
    @SuppressWarnings("unchecked")
    public static <E> Iterator<E> emptyIterator(Class<E> elementType) {
        return (Iterator<E>)EMPTY_ITERATOR;
    }

    /**
     * 要素の型を指定した空挙子を取得します。
     * @param <E> 任意の要素の型
     * @param elementType 要素の型のクラス<code>Class&lt;E&gt;</code>
     * @return 要素の型を指定した空挙子<code>Enumeration&lt;E&gt;</code>
     */
    @SuppressWarnings("unchecked")
    public static <E> Enumeration<E> emptyEnumeration(Class<E> elementType) {
        return (Enumeration<E>)EMPTY_ENUMERATION;
    }

    /**
     * 可変長引数で与えられた要素から構成される配列を取得します。
     * <p>与えられた配列をそのまま返却します。
     * <code>clone()</code>は実行しません。</p>
     * @param <E> 任意の要素の型
     * @param elements 可変長引数<code>E</code>
     * @return 可変長引数で与えられた要素から構成される配列<code>E[]</code>
     */
    public static <E> E[] toArray(E... elements) {
        // This returns the caller's own array, not a copy. Writes through either reference are
        // seen by both, and a null argument comes back as null.
        return elements;
    }

    /**
     * ループ子から全要素を取り出した配列を取得します。
     * <p>与えられたループ子のすべての要素を作成した配列に詰めます。</p>
     * <p>引数として与えられたループ子が<code>null</code>だった場合は、
     * <code>null</code>を返却します。</p>
     * <p>当メソッドは、同じ要素を含むリストを生成してから、
     * 配列に変換する動作でこれを実現しています。</p>
     * @param <E> 任意の要素の型
     * @param iterator ループ子<code>Iterator&lt;E&gt;</code>
     * @param elementType 要素の型のクラス<code>Class&lt;E&gt;</code>
     * @return ループ子から全要素を取り出した配列<code>E[]</code>
     * @throws IllegalArgumentException 要素の型が<code>null</code>
     */
    @SuppressWarnings("unchecked")
    public static <E> E[] toArray(
            Iterator<E> iterator,
            @Nonnull Class<E> elementType) throws IllegalArgumentException {
        // elementType is checked before iterator is tested for null, so a null elementType throws
        // even when iterator is null.
        Conditions.checkNotNull("elementType", elementType);
        // The List from toList goes to the Collection overload, not back to this one. The iterator
        // is drained completely before the array is sized.
        return iterator == null ? null :
                Containers.<E>toArray(toList(iterator), elementType);
    }

    /**
     * コレクションを配列に変換します。
     * <p>与えられたコレクションのすべての要素を作成した配列に詰めます。</p>
     * <p>引数として与えられたコレクションが<code>null</code>だった場合は、
     * <code>null</code>を返却します。</p>
     * <p>次のように利用できます。</p>
     * <blockquote><code>
     * Collection&lt;String&gt; strings = new ArrayList&lt;&gt;();<br>
     * // Some operations similar to add() to 'strings'...<br>
     * String[] array =
     *     Containers.&lt;String&gt;toArray(strings, String.class);
     * </code></blockquote>
     * @param <E> 任意の要素の型
     * @param collection コレクション<code>Collection&lt;E&gt;</code>
     * @param elementType 要素の型のクラス<code>Class&lt;E&gt;</code>
     * @return コレクションの全要素を詰めた配列<code>E[]</code>
     * @throws IllegalArgumentException 要素の型が<code>null</code>
     */
    @SuppressWarnings("unchecked")
    public static <E> E[] toArray(
            Collection<E> collection,
            Class<E> elementType) throws IllegalArgumentException {
        // elementType is validated first, so a null elementType fails even for a null collection.
        Conditions.checkNotNull("elementType", elementType);
        // The array is created with exactly size() slots, so toArray fills it in place. For three
        // strings and String.class this yields a new String[3]. A primitive class such as
        // int.class makes newInstance build an int[], which the cast to E[] rejects with
        // ClassCastException.
        return collection == null ? null : collection.toArray(
                (E[])Array.newInstance(elementType, collection.size()));
    }

    /**
     * 繰り返し子から全要素を取り出した配列を取得します。
     * <p>与えられた繰り返し子のすべての要素を作成した配列に詰めます。</p>
     * <p>引数として与えられた繰り返し子が<code>null</code>だった場合は、
     * <code>null</code>を返却します。</p>
     * <p>当メソッドは、同じ要素を含むリストを生成してから、
     * 配列に変換する動作でこれを実現しています。</p>
     * @param <E> 任意の要素の型
     * @param iterable 繰り返し子<code>Iterable&lt;E&gt;</code>
     * @param elementType 要素の型のクラス<code>Class&lt;E&gt;</code>
     * @return 繰り返し子から全要素を取り出した配列<code>E[]</code>
     * @throws IllegalArgumentException 要素の型が<code>null</code>
     */
    @SuppressWarnings("unchecked")
    public static <E> E[] toArray(
            Iterable<E> iterable,
             Class<E> elementType) throws IllegalArgumentException {
        Conditions.checkNotNull("elementType", elementType);
        // toList returns a List, which matches both the Collection and the Iterable overloads.
        // Collection is the more specific type, so the Collection version is chosen and this
        // method does not call itself again.
        return iterable == null ? null :
                Containers.<E>toArray(toList(iterable), elementType);
    }

    /**
     * 挙子から全要素を取り出した配列を取得します。
     * <p>与えられた挙子のすべての要素を作成した配列に詰めます。</p>
     * <p>引数として与えられた挙子が<code>null</code>だった場合は、
     * <code>null</code>を返却します。</p>
     * <p>当メソッドは、同じ要素を含むリストを生成してから、
     * 配列に変換する動作でこれを実現しています。</p>
     * @param <E> 任意の要素の型
     * @param enumeration 挙子<code>Enumeration&lt;E&gt;</code>
     * @param elementType 要素の型のクラス<code>Class&lt;E&gt;</code>
     * @return 挙子から全要素を取り出した配列<code>E[]</code>
     * @throws IllegalArgumentException 要素の型が<code>null</code>
     */
    public static <E> E[] toArray(
            Enumeration<E> enumeration,
            Class<E> elementType) throws IllegalArgumentException {
        Conditions.checkNotNull("elementType", elementType);
        // As with the Iterable version, the List built here resolves to the Collection overload.
        // The enumeration is exhausted afterwards.
        return enumeration == null ? null :
                toArray(toList(enumeration), elementType);
    }

    /**
     * 可変長引数で与えられた要素の繰り返し子を取得します。
     * <p>繰り返し子は<code>remove()</code>をサポートしません。</p>
     * <p>引数として与えられた可変長引数が<code>null</code>だった場合は、
     * <code>null</code>を返却します。</p>
     * @param <T> 任意の要素の型
     * @param elements 可変長引数<code>T</code>
     * @return 可変長引数で与えられた要素の繰り返し子<code>Iterator&lt;T&gt;</code>
     */
    public static <T> Iterator<T> toIterator(T... elements) {
        // The null check must come before the anonymous class, because the iterator reads
        // elements.length at construction.
        if (elements == null) {return null;}
        return new AbstractArrayIterator<T>(elements.length) {
            @Override
            public T get(int index) {
                // This reads the caller's array live. Writes to the array after the iterator is
                // created show up in later next() calls, but the length stays fixed.
                return elements[index];
            }
        };
    }

    /**
     * 繰り返し子を取得します。
     * <p>与えられた引数が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param iterable 繰り返し子<code>Iterable&lt;T&gt;</code>
     * @return 繰り返し子<code>Iterator&lt;T&gt;</code>
     * @see java.lang.Iterable#iterator()
     */
    public static <T> Iterator<T> toIterator(Iterable<T> iterable) {
        if (iterable == null) {return null;}
        // The iterator comes straight from the Iterable, so remove() support is whatever that
        // source provides.
        return iterable.iterator();
    }

    /**
     * 挙子を用いて繰り返し子を取得します。
     * <p>繰り返し子は<b>破壊不可能</b>です。<code>remove()</code>を実行した
     * 場合には、<code>UnsupportedOperationException</code>が発生します。</p>
     * <p>与えられた挙子が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param enumeration 挙子<code>Enumeration&lt;T&gt;</code>
     * @return 挙子を用いて構築された繰り返し子<code>Iterator&lt;T&gt;</code>
     */
    public static <T> Iterator<T> toIterator(final Enumeration<T> enumeration) {
        if (enumeration == null) {return null;}
        // The wrapper keeps no state of its own. It shares position with the enumeration, so
        // reading either one advances both.
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return enumeration.hasMoreElements();
            }
            @Override
            public T next() {
                return enumeration.nextElement();
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * 可変長引数からリストの構築を行います。
     * <p>新しい<code>ArrayList</code>を生成し、要素をコピーします。</p>
     * <p>与えられた可変長引数が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param elements 可変長引数<code>T</code>
     * @return 可変長引数からコピーしたリスト<code>List&lt;T&gt;</code>
     * @see Containers#toIterator(Object[])
     */
    public static <T> List<T> toList(T... elements) {
        // The list is sized to the varargs length up front, so copying never grows it. A single
        // Collection argument binds to the Collection overload, not to this varargs form.
        return elements == null ? null : translocate(
                toIterator(elements), new ArrayList<T>(elements.length));
    }

    /**
     * コレクションからリストの構築を行います。
     * <p>新しい<code>ArrayList</code>を生成し、要素をコピーします。</p>
     * <p>与えられたコレクションが<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param collection コレクション<code>Collection&lt;T&gt;</code>
     * @return リスト<code>List&lt;T&gt;</code>
     */
    public static <T> List<T> toList(Collection<T> collection) {
        // The list is sized to size() up front, so copying it does not grow.
        return collection == null ? null : translocate(
                collection.iterator(), new ArrayList<T>(collection.size()));
    }

    /**
     * 繰り返し子からリストを構築します。
     * <p>新しい<code>ArrayList</code>を生成し、要素をコピーします。</p>
     * <p>与えられた繰り返し子が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param iterable 繰り返し子<code>Iterable&lt;T&gt;</code>
     * @return リスト<code>List&lt;T&gt;</code>
     * @see java.lang.Iterable#iterator()
     */
    public static <T> List<T> toList(Iterable<T> iterable) {
        // An Iterable gives no size, so the list starts at default capacity and grows as needed.
        return iterable == null ? null : translocate(
                iterable.iterator(), new ArrayList<T>());
    }

    /**
     * ループ子からリストを構築します。
     * <p>新しい<code>ArrayList</code>を生成し、要素をコピーします。</p>
     * <p>与えられたループ子が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param iterator ループ子<code>Iterator&lt;T&gt;</code>
     * @return リスト<code>List&lt;T&gt;</code>
     */
    public static <T> List<T> toList(Iterator<T> iterator) {
        return iterator == null ? null : translocate(iterator, new ArrayList<T>());
    }

    /**
     * 挙子からリストを構築します。
     * <p>新しい<code>ArrayList</code>を生成し、要素をコピーします。</p>
     * <p>与えられた挙子が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param enumeration 挙子<code>Enumeration&lt;T&gt;</code>
     * @return リスト<code>List&lt;T&gt;</code>
     * @see Containers#toIterator(Enumeration)
     */
    public static <T> List<T> toList(Enumeration<T> enumeration) {
        return enumeration == null ? null : translocate(
                toIterator(enumeration), new ArrayList<T>());
    }

    /**
     * 可変長引数からセットの構築を行います。
     * <p>新しい<code>LinkedHashSet</code>を生成し、要素の順序を保って
     * コピーします。</p>
     * <p>与えられた可変長引数が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param array 可変長引数<code>T[]</code>
     * @return セット<code>Set&lt;T&gt;</code>
     * @see Containers#toIterator(Object[])
     */
    public static <T> Set<T> toSet(T... array) {
        // Only this overload uses LinkedHashSet, so only varargs input keeps encounter order.
        // Duplicates collapse to their first position, so toSet("b", "a", "b") gives [b, a]. The
        // other toSet overloads return a HashSet with no defined order.
        return array == null ? null : translocate(
                toIterator(array), new LinkedHashSet<T>(array.length));
    }

    /**
     * コレクションからセットの構築を行います。
     * <p>新しい<code>HashSet</code>を生成し、要素をコピーします。</p>
     * <p>与えられたコレクションが<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param collection コレクション<code>Collection&lt;T&gt;</code>
     * @return セット<code>Set&lt;T&gt;</code>
     */
    public static <T> Set<T> toSet(Collection<T> collection) {
        // The initial capacity equals size(). With HashSet's default load factor the set may still
        // rehash once before the last element is added.
        return collection == null ? null : translocate(
                collection.iterator(), new HashSet<T>(collection.size()));
    }

    /**
     * 繰り返し子からセットの構築を行います。
     * <p>新しい<code>HashSet</code>を生成し、要素をコピーします。</p>
     * <p>与えられた繰り返し子が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param iterable 繰り返し子<code>Iterable&lt;T&gt;</code>
     * @return セット<code>Set&lt;T&gt;</code>
     * @see java.lang.Iterable#iterator()
     */
    public static <T> Set<T> toSet(Iterable<T> iterable) {
        return iterable == null ? null : translocate(
                iterable.iterator(), new HashSet<T>());
    }

    /**
     * ループ子からセットの構築を行います。
     * <p>新しい<code>HashSet</code>を生成し、要素をコピーします。</p>
     * <p>与えられたループ子が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param iterator ループ子<code>Iterator&lt;T&gt;</code>
     * @return セット<code>Set&lt;T&gt;</code>
     */
    public static <T> Set<T> toSet(Iterator<T> iterator) {
        return iterator == null ? null : translocate(iterator, new HashSet<T>());
    }

    /**
     * 挙子からセットの構築を行います。
     * <p>新しい<code>HashSet</code>を生成し、要素をコピーします。</p>
     * <p>与えられた挙子が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param enumeration 挙子<code>Enumeration&lt;T&gt;</code>
     * @return セット<code>Set&lt;T&gt;</code>
     * @see Containers#toIterator(Enumeration)
     */
    public static <T> Set<T> toSet(Enumeration<T> enumeration) {
        return enumeration == null ? null : translocate(
                toIterator(enumeration), new HashSet<T>());
    }

    /**
     * 可変長引数から挙子を構築します。
     * <p>与えられた可変長引数が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param elements 可変長引数<code>T[]</code>
     * @return 挙子<code>Enumeration&lt;T&gt;</code>
     */
    public static <T> Enumeration<T> toEnumeration(T... elements) {
        // The enumeration walks the caller's array through toIterator, so later writes to the
        // array are visible.
        return elements == null ? null :
                toEnumeration(toIterator(elements));
    }

    /**
     * 繰り返し子から挙子を構築します。
     * <p>与えられた繰り返し子が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param iterable 繰り返し子<code>Iterable&lt;T&gt;</code>
     * @return 挙子<code>Enumeration&lt;T&gt;</code>
     */
    public static <T> Enumeration<T> toEnumeration(Iterable<T> iterable) {
        return iterable == null ? null : toEnumeration(iterable.iterator());
    }

    /**
     * ループ子から挙子を構築します。
     * <p>与えられたループ子をそのまま読み出す挙子を返却します。</p>
     * <p>与えられたループ子が<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param <T> 任意の要素の型
     * @param iterator ループ子<code>Iterator&lt;T&gt;</code>
     * @return 挙子<code>Enumeration&lt;T&gt;</code>
     */
    public static <T> Enumeration<T> toEnumeration(final Iterator<T> iterator) {
        if (iterator == null) {return null;}
        // This Enumeration reads the iterator directly and shares its position. It offers no way
        // to call remove() on the iterator.
        return new Enumeration<T>() {
            @Override
            public boolean hasMoreElements() {
                return iterator.hasNext();
            }
            @Override
            public T nextElement() {
                return iterator.next();
            }
        };
    }

    /**
     * 浮動小数点数配列が<code>null</code>の場合空の浮動小数点数配列に
     * 置き替えます。
     * @param value 浮動小数点数配列<code>double[]</code>
     * @return 浮動小数点数配列<code>double[]</code>
     */
    public static double[] replaceNullWithEmpty(double[] value) {
        // A non-null array is returned itself, not copied. Only null is swapped for the shared
        // zero-length constant.
        return value == null ? Constants.EMPTY_DOUBLE_ARRAY : value;
    }

    /**
     * 浮動小数点数配列が<code>null</code>の場合空の浮動小数点数配列に
     * 置き替えます。
     * @param value 浮動小数点数配列<code>float[]</code>
     * @return 浮動小数点数配列<code>float[]</code>
     */
    public static float[] replaceNullWithEmpty(float[] value) {
        return value == null ? Constants.EMPTY_FLOAT_ARRAY : value;
    }

    /**
     * 整数配列が<code>null</code>の場合空の整数配列に置き替えます。
     * @param value 整数配列<code>long[]</code>
     * @return 整数配列<code>long[]</code>
     */
    public static long[] replaceNullWithEmpty(long[] value) {
        return value == null ? Constants.EMPTY_LONG_ARRAY : value;
    }

    /**
     * 整数配列が<code>null</code>の場合空の整数配列に置き替えます。
     * @param value 整数配列<code>int[]</code>
     * @return 整数配列<code>int[]</code>
     */
    public static int[] replaceNullWithEmpty(int[] value) {
        return value == null ? Constants.EMPTY_INT_ARRAY : value;
    }

    /**
     * 整数配列が<code>null</code>の場合空の整数配列に置き替えます。
     * @param value 整数配列<code>short[]</code>
     * @return 整数配列<code>short[]</code>
     */
    public static short[] replaceNullWithEmpty(short[] value) {
        return value == null ? Constants.EMPTY_SHORT_ARRAY : value;
    }

    /**
     * キャラクタ配列が<code>null</code>の場合空のキャラクタ配列に
     * 置き替えます。
     * @param value キャラクタ配列<code>char[]</code>
     * @return キャラクタ配列<code>char[]</code>
     */
    public static char[] replaceNullWithEmpty(char[] value) {
        return value == null ? Constants.EMPTY_CHAR_ARRAY : value;
    }

    /**
     * 整数配列が<code>null</code>の場合空の整数配列に置き替えます。
     * @param value 整数配列<code>byte[]</code>
     * @return 整数配列<code>byte[]</code>
     */
    public static byte[] replaceNullWithEmpty(byte[] value) {
        return value == null ? Constants.EMPTY_BYTE_ARRAY : value;
    }

    /**
     * 配列が<code>null</code>の場合空の配列に置き替えます。
     * @param <T> 配列の要素の型
     * @param array 配列<code>T[]</code>
     * @return 配列<code>T[]</code>
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] replaceNullWithEmpty(T[] array) {
        // A non-null array is returned itself. Null is replaced by the shared empty constant
        // through an unchecked cast.
        return array == null ? (T[])Constants.EMPTY_OBJECT_ARRAY : array;
    }

    /**
     * セットが<code>null</code>の場合空の<code>Set</code>に置き替えます。
     * @param <E> セットの要素の型
     * @param set セット<code>Set&lt;E&gt;</code>
     * @return セット<code>Set&lt;E&gt;</code>
     */
    public static <E> Set<E> replaceNullWithEmpty(Set<E> set) {
        // The replacement is the immutable empty set, while a non-null argument is returned as is.
        // Callers that add to the result must not rely on it being writable.
        return set == null ? Collections.<E>emptySet() : set;
    }

    /**
     * リストが<code>null</code>の場合空の<code>List</code>に置き替えます。
     * @param <E> リストの要素の型
     * @param list リスト<code>List&lt;E&gt;</code>
     * @return リスト<code>List&lt;E&gt;</code>
     */
    public static <E> List<E> replaceNullWithEmpty(List<E> list) {
        // A null argument is replaced by the immutable empty list, on which add() throws
        // UnsupportedOperationException.
        return list == null ? Collections.<E>emptyList() : list;
    }

    /**
     * マップが<code>null</code>の場合空の<code>Map</code>に置き替えます。
     * @param <K> マップのキーの型
     * @param <V> マップの値の型
     * @param map マップ<code>Map&lt;K, V&gt;</code>
     * @return マップ<code>Map&lt;K, V&gt;</code>
     */
    public static <K, V> Map<K, V> replaceNullWithEmpty(Map<K, V> map) {
        // A null argument is replaced by the immutable empty map, on which put() throws
        // UnsupportedOperationException.
        return map == null ? Collections.<K, V>emptyMap() : map;
    }

    /**
     * この操作は各メソッドから呼び出します。ループ子からコレクションへ要素を
     * 転送します。転送先のコレクション<code>container</code>は
     * 呼び出し側で用意します。
     * @param <E> コレクションの要素の型
     * @param <T> 転送先のコレクションの型
     * @param iterator ループ子<code>Iterator&lt;E&gt;</code>
     * @param container 転送先のコレクション
     * @return 要素を転送した<code>container</code>
     */
    private static <E, T extends Collection<E>>
    T translocate(Iterator<E> iterator, T container) {
        // This drains the iterator fully, leaving it exhausted. The result of add() is ignored, so
        // a Set target silently keeps only the first of equal elements. Callers must pass a
        // non-null iterator; every caller tests for null first.
        while (iterator.hasNext()) {container.add(iterator.next());}
        return container;
    }

    /**
     * <code>new Containers()</code>的な使い方を禁止します。
     */
    private Containers() {throw new AssertionError();}

    /**
     * 汎用的な配列の繰り返し子の抽象クラスです。
     * @param <T> この繰り返し子が保持する要素の型
     */
    private static abstract class AbstractArrayIterator<T> implements Iterator<T> {
        private final int length;
        /**
         * This is the cursor: the next index to return, counting up from 0 to length.
         */
        private int i = 0;
        /**
         * @param length 配列長<code>int</code>
         */
        AbstractArrayIterator(int length) {this.length = length;}
        /**
         * 反復子の保持データへアクセスするためには、必ずこのメソッドを用います。
         * @param index 配列のインデックス<code>int</code>
         * @return 配列の要素<code>T</code>
         */
        public abstract T get(int index);
        @Override
        public boolean hasNext() {
            return i < length;
        }
        @Override
        public T next() {
            // Past the end this throws NoSuchElementException, as the Iterator contract requires,
            // instead of letting get() fail with an index error.
            if (i >= length) {throw new NoSuchElementException();}
            // Post-increment reads slot i and then advances, so hasNext() turns false right after
            // the last slot is returned.
            return get(i++);
        }
        @Override
        public void remove() {throw new UnsupportedOperationException();}
    }

    /**
     * 空の繰り返し子です。
     */
    private static final Iterator EMPTY_ITERATOR = new Iterator() {
        // This has no state, which lets the one shared instance be handed out for every element
        // type.
        @Override
        public boolean hasNext() {return false;}
        @Override
        public Object next() {throw new NoSuchElementException();}
        @Override
        public void remove() {throw new UnsupportedOperationException();}
    };

    /**
     * 空の挙子です。
     */
    private static final Enumeration EMPTY_ENUMERATION = new Enumeration() {
        @Override
        public boolean hasMoreElements() {return false;}
        @Override
        public Object nextElement() {throw new NoSuchElementException();}
    };
}
