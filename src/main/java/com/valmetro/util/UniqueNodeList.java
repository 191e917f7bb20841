/*
 * A singly linked list of distinct references, where a node with a null value means an empty list
 * and only appears as a lone root. create() makes that empty root; add fills the root first and
 * then appends at the tail, skipping a reference already present; remove unlinks matching nodes
 * and returns the head, which may be a different node, so callers must keep the returned node in
 * place of the one they passed in.
 */
package com.valmetro.util;

public class UniqueNodeList<T> {
    private T value;
    private UniqueNodeList next;

    /**
     * Compares by reference, not equals(), so two equal but distinct objects are both stored; a
     * null value never matches.
     */
    private boolean isSameValue(T node) {
        return value != null && value == node;
    }

    //空节点
    private UniqueNodeList() {
    }

    public boolean hasValue() {
        return value != null;
    }

    private T getValue() {
        return value;
    }

    public static <T> void add(UniqueNodeList targetNode, T node) {
        //参数非法
        if (node == null || targetNode == null) {
            return;
        }

        //根节点
        if (targetNode.value != null) {
            while (true) {
                //重复元素，直接返回
                if (targetNode.isSameValue(node)) {
                    return;
                }

                //到达链尾，插入并返回
                if (targetNode.next == null) {
                    final UniqueNodeList newNode = new UniqueNodeList();
                    newNode.value = node;

                    targetNode.next = newNode;

                    return;
                }

                //继续遍历
                targetNode = targetNode.next;
            }
        }
        //空根节点
        else {
            targetNode.value = node;
        }
    }

    public static UniqueNodeList create() {
        return new UniqueNodeList();
    }

    /**
     * Removing the head makes its successor the new head, and removing the last element returns a
     * fresh empty node, so the node passed in may no longer belong to the list; e.g. for A then B,
     * removing A returns B and detaches A.
     */
    public static <T> UniqueNodeList remove(UniqueNodeList targetNode, T node) {
        //参数非法
        if (targetNode == null || node == null) {
            return targetNode;
        }

        //空根节点已经没有元素
        if (targetNode.value == null) {
            return targetNode;
        }

        UniqueNodeList head = targetNode;
        UniqueNodeList current = targetNode;
        UniqueNodeList previous = null;

        do {
            UniqueNodeList nextNode = null;

            //相等
            if (current.isSameValue(node)) {
                //根节点相等，将下个接节点当作根节点
                if (previous == null) {
                    head = current.next;

                    //断开该节点与链表的关联
                    current.next = null;
                    //指向下一个节点
                    current = head;
                    nextNode = current;
                } else {
                    previous.next = current.next;

                    //断开该节点与链表的关联
                    current.next = null;
                    //指向下一个节点
                    current = previous.next;
                    nextNode = current;
                }
            } else {
                //更新，遍历到下个元素
                nextNode = current.next;
                previous = current;
            }

            //更新下一个节点继续遍历
            current = nextNode;
        } while (current != null);

        //链表已空时返回新的空根节点
        if (head == null) {
            head = new UniqueNodeList();
        }

        return head;
    }
}
