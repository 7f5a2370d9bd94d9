/*
 * Holds one dictionary entry with its parent reference, sort key, two extra text fields and an
 * optional list of child entries, so entries form a tree. sortChildren reorders that tree in
 * place, level by level, and toString exposes DicName so a node can be handed straight to a list
 * or drop-down.
 */
package com.dorlenia.JXGC.jsonEntity;

import java.util.Collections;
import java.util.List;

/**
 * 字典节点：/client/queryDicLatestUpdate.html 的 data.表名[]（含子节点 Children），也是本地 Dictionary 表的一行
 */
public class DicNode {
	public String DicId;
	public String DicName;
	public String DicParentId;
	public String DicParentName;
	/**
	 * A primitive int, so an entry whose SortID was never set sorts as 0.
	 */
	public int SortID;
	public String B1;
	public String B2;
	public List<DicNode> Children;

	public String getDicId() {
		return DicId;
	}

	public void setDicId(String dicId) {
		DicId = dicId;
	}

	public String getDicName() {
		return DicName;
	}

	public void setDicName(String dicName) {
		DicName = dicName;
	}

	public String getDicParentId() {
		return DicParentId;
	}

	public void setDicParentId(String dicParentId) {
		DicParentId = dicParentId;
	}

	public String getDicParentName() {
		return DicParentName;
	}

	public void setDicParentName(String dicParentName) {
		DicParentName = dicParentName;
	}

	public int getSortID() {
		return SortID;
	}

	public void setSortID(int sortID) {
		SortID = sortID;
	}

	public String getB1() {
		return B1;
	}

	public void setB1(String b1) {
		B1 = b1;
	}

	public String getB2() {
		return B2;
	}

	public void setB2(String b2) {
		B2 = b2;
	}

	/** 子节点，没有时为 null */
	public List<DicNode> getChildren() {
		return Children;
	}

	// 按SortID排序，并递归排序每个子节点
	public void sortChildren() {
		if (Children == null) {
			return;
		}
		// Collections.sort is stable, so children the comparator ranks equal keep their received
		// order; the list is reordered in place, and anyone holding the same list sees the new
		// order.
		Collections.sort(Children, new NodeSortIDComparator());
		for (DicNode node : Children) {
			// Each child sorts its own list, so the whole subtree ends up ordered and leaves with
			// null Children stop the recursion.
			node.sortChildren();
		}
	}

	/** 下拉列表中显示字典名称 */
	@Override
	public String toString() {
		return DicName;
	}
}
