/*
 * Orders worker records by sort letter so that "@" comes before every other letter and "#" after
 * all of them, with other letters in String order: "@" sorts before "A", "B" before "C", and "Z"
 * before "#".
 */
package com.zenmerel.yidianyonggong.projectmodel.manageproject.workermanage.adapter;

import com.zenmerel.yidianyonggong.bean.project.PjtWorkermanageBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<PjtWorkermanageBean> {

    public int compare(PjtWorkermanageBean o1, PjtWorkermanageBean o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
