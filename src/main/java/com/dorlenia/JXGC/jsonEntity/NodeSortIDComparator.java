/*
 * Orders DicNode values by ascending SortID; comparing 3 with 7 returns -1.
 */
package com.dorlenia.JXGC.jsonEntity;

import java.util.Comparator;

class NodeSortIDComparator implements Comparator<DicNode> {
	@Override
	public int compare(DicNode d1,DicNode d2) {
		int j1=d1.getSortID();
		int j2=d2.getSortID();
		return (j1<j2?-1:(j1==j2?0:1));
	}
}
