/*
 * Subclasses JCommonService unchanged, so all behavior comes from that base class.
 */
package com.ixsalia.fap.jiguang;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {
}
