// Stand-in for Kawa's gnu.lists.LList: a Scheme list, here backed by an ArrayList. It is also the
// YAIL list that the runtime stand-in makes and fills.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;

public class LList extends ArrayList<Object> {
  public static LList list1(Object arg1) {
    return makeList(arg1);
  }

  public static LList list2(Object arg1, Object arg2) {
    return makeList(arg1, arg2);
  }

  public static LList list3(Object arg1, Object arg2, Object arg3) {
    return makeList(arg1, arg2, arg3);
  }

  public static LList makeList(Object... items) {
    LList list = new LList();
    list.addAll(Arrays.asList(items));
    return list;
  }
}
