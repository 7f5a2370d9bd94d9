/*
 * Keeps a growing list of DicNode children and sorts it by SortID, recursing into every child.
 */
package com.dorlenia.JXGC.jsonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class DicChildren {
	private List<DicNode> list;
	public DicChildren() {
		super();
		this.list=new ArrayList<DicNode>();
	}
	/**
	 * @return the size
	 */
	public int getSize() {
		return list.size();
	}
	/**
	 * @return the list
	 */
	public List<DicNode> getList() {
		// Returns the live list, not a copy.
		return list;
	}
	
	public void addChild(DicNode node) {
		this.list.add(node);
	}
	// 按SortID排序，并递归排序每个子节点
	public void sortChildren() {
		// The sort is stable, so equal SortIDs keep insertion order; each child then sorts its own
		// subtree.
		Collections.sort(list, new NodeSortIDComparator());		
		for (Iterator<DicNode> iter = list.iterator(); iter.hasNext();) {
			DicNode node = iter.next();
			node.sortChildren();
		}
	}
	
}
