# 生成 assets/clear.db 与本地广告表 assets/4d36623cc598ee203ebf091035d1b829.xlsx：python3 make_assets.py
import json, os, sqlite3, zipfile
from xml.sax.saxutils import escape

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'assets')
SCHEMA_VERSION = 1  # DaoMaster.SCHEMA_VERSION


def rule(pkg, mode, zh, en, **flags):
    r = dict(pkg=pkg, mode=mode, title=dict(source=dict(en=en, zh=zh), defaultSource=zh))
    r.update(flags)
    return json.dumps(r, ensure_ascii=False)


# JunkBean: (mode, 相对外部存储的路径, Rules JSON)；Rules.mode: 1 缓存 2 日志 3 广告 4 卸载残留
JUNK = [
    (0, 'tencent/msflogs', rule(['com.tencent.mobileqq'], 2, 'QQ日志', 'QQ logs')),
    (0, 'DCIM/.thumbnails', rule([], 0, '缩略图缓存', 'Thumbnails')),
    (1, 'Android/data/com.ss.android.article.news/cache', rule(['com.ss.android.article.news'], 1, '今日头条缓存', 'Toutiao cache')),
    (1, 'Android/data/com.sina.weibo/cache', rule(['com.sina.weibo'], 1, '微博缓存', 'Weibo cache')),
    (4, 'GDTDOWNLOAD', rule([], 3, '广点通广告下载', 'GDT ad downloads')),
    (4, 'ByteDownload', rule([], 3, '穿山甲广告下载', 'Pangle ad downloads')),
    (5, 'UCDownloads', rule(['com.UCMobile'], 4, 'UC浏览器残留', 'UC Browser leftovers', needUninstall=True)),
    (5, 'kgmusic', rule(['com.kugou.android'], 4, '酷狗音乐残留', 'Kugou leftovers', needUninstall=True)),
]

# RuleBean: (tp, ti, pk, pt)；pk 与扫描代码查询用的一致（QQ 为 com.tencent.mobilqq）
WX, QQ = 'com.tencent.mm', 'com.tencent.mobilqq'
RULES = [
    (1, '微信', WX, ['Android', 'data', WX, 'MicroMsg', 'xlog']),
    (1, '微信', WX, ['Android', 'data', WX, 'MicroMsg', 'crash']),
    (2, '微信', WX, ['Android', 'data', WX, 'MicroMsg', '#^[0-9a-fA-F]+', 'brandicon']),
    (3, '微信', WX, ['Android', 'data', WX, 'cache', '#^[0-9a-fA-F]+', 'sns']),
    (6, '微信', WX, ['tencent', 'MicroMsg', 'wxafiles']),
    (6, '微信', WX, ['Android', 'data', WX, 'MicroMsg', 'wxacache']),
    (8, '微信', WX, ['Android', 'data', WX, 'MicroMsg', '#^[0-9a-fA-F]+', 'emoji']),
    (1, 'QQ', QQ, ['tencent', 'MobileQQ', 'diskcache']),
    (5, 'QQ', QQ, ['Android', 'data', 'com.tencent.mobileqq', 'Tencent', 'MobileQQ', 'emoji']),
    (9, '抖音', 'com.ss.android.ugc.aweme', ['Android', 'data', 'com.ss.android.ugc.aweme', 'cache', 'video', 'cache']),
    (9, '快手极速版', 'com.kuaishou.nebula', ['Android', 'data', 'com.kuaishou.nebula', 'files', '.awesome_cache', 'cache_v2', 'media']),
    (9, '微视', 'com.tencent.weishi', ['Android', 'data', 'com.tencent.weishi', 'cache', 'video_cache']),
]


def rule_hash(tp, pk, pt):  # Rule.hash()
    h = 0
    for c in (pk or '') + str(tp) + ''.join(p for p in pt if p):
        h = (131 * h + ord(c)) & 0xFFFFFFFF
    return h - (1 << 32) if h >= 1 << 31 else h


def make_db(path):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.executescript('''
        PRAGMA page_size = 1024;
        CREATE TABLE android_metadata (locale TEXT);
        INSERT INTO android_metadata VALUES ('en_US');
        CREATE TABLE "APP_BEAN" ("_id" INTEGER PRIMARY KEY ,"PACKAGE_NAME" TEXT UNIQUE ,"NAME" TEXT,"ICON_NAME" TEXT);
        CREATE TABLE "JUNK_BEAN" ("_id" INTEGER PRIMARY KEY ,"MODE" INTEGER NOT NULL ,"PATH" TEXT,"RULE" TEXT);
        CREATE TABLE "RULE_BEAN" ("_id" INTEGER PRIMARY KEY ,"HASH" INTEGER NOT NULL UNIQUE ,"TP" INTEGER NOT NULL ,"TI" TEXT,"PK" TEXT,"PT" TEXT);
    ''')
    db.executemany('INSERT INTO JUNK_BEAN (MODE, PATH, RULE) VALUES (?, ?, ?)', JUNK)
    db.executemany('INSERT INTO RULE_BEAN (HASH, TP, TI, PK, PT) VALUES (?, ?, ?, ?, ?)',
                   [(rule_hash(tp, pk, pt), tp, ti, pk, json.dumps(pt)) for tp, ti, pk, pt in RULES])
    db.execute('PRAGMA user_version = %d' % SCHEMA_VERSION)
    db.commit()
    db.execute('VACUUM')
    db.close()


# 广告表：getLocalAdConfig 读第一张表每一行的第 4、6、7、9、10 列（E 广告key，G 类型，H 广告位ID，J 备用类型，K 备用广告位ID）
HEAD = ['序号', '名称', '场景', '形式', '广告key', '主平台', '广告位类型', '广告位ID', '备用平台', '备用广告位类型', '备用广告位ID']
FORMS = {  # 形式: (主类型, 备用类型)
    '开屏': ('pangle_open', 'qq_open'),
    '全屏': ('pangle_fs', 'qq_fisv_full'),
    '插屏': ('pangle_fisv', 'qq_fisv_half'),
    '信息流': ('pangle_msg', 'qq_msg'),
}
ADS = [
    ('is_open', '启动页', '开屏'), ('is_home_fisv', '首页', '插屏'),
    ('is_clear_fs', '垃圾清理', '全屏'), ('is_clear_result_back_fisv', '清理结果返回', '插屏'),
    ('is_clear_result_msg', '结果页', '信息流'), ('clear_back', '清理返回', '全屏'),
    ('soumiao', '扫描', '信息流'), ('qili_mes', '关闭', '信息流'),
    ('is_cool_fs', '手机降温', '全屏'), ('is_cool_result_back_fisv', '降温结果返回', '插屏'),
    ('is_speed_fs', '手机加速', '全屏'), ('is_speed_result_back_fisv', '加速结果返回', '插屏'),
    ('is_powerup_fs', '省电', '全屏'), ('is_powerup_result_back_fisv', '省电结果返回', '插屏'),
    ('is_wechat_fs', '微信清理', '全屏'), ('is_wechat_result_back_fisv', '微信结果返回', '插屏'),
    ('is_wifi_rub_net_fs', '防蹭网', '全屏'), ('is_wifi_rub_net_back_fisv', '防蹭网返回', '插屏'),
    ('is_wifi_safe_check_fs', 'WiFi安全检测', '全屏'), ('is_wifi_safe_check_back_fisv', '安全检测返回', '插屏'),
    ('is_wifi_level_msg', 'WiFi信号', '信息流'),
    ('os_wifi_speed_fs', '外部WiFi加速', '全屏'), ('os_wifi_msg', '外部WiFi', '信息流'),
    ('os_wifi_close_fisv', '外部WiFi关闭', '插屏'), ('os_clean_result_close_fisv', '外部清理关闭', '插屏'),
    ('os_charge_msg', '外部充电', '信息流'), ('os_charge_close_fisv', '外部充电关闭', '插屏'),
    ('os_charge_out_fs', '外部拔电', '全屏'),
]


def make_xlsx(path):
    rows = [HEAD]
    for i, (key, scene, form) in enumerate(ADS, 1):
        main, bak = FORMS[form]
        rows.append([str(i), key, scene, form, key, '穿山甲', main, '9%08d' % (2 * i - 1), '优量汇', bak, '9%08d' % (2 * i)])

    def cell(r, c, v):
        return '<c r="%s%d" t="inlineStr"><is><t>%s</t></is></c>' % (chr(65 + c), r, escape(v))

    sheet = ''.join('<row r="%d">%s</row>' % (r, ''.join(cell(r, c, v) for c, v in enumerate(row)))
                    for r, row in enumerate(rows, 1))
    ns = 'http://schemas.openxmlformats.org/'
    files = {
        '[Content_Types].xml': '<Types xmlns="%spackage/2006/content-types">'
            '<Default Extension="rels" ContentType="application/vnd.openxmlformats-package.relationships+xml"/>'
            '<Default Extension="xml" ContentType="application/xml"/>'
            '<Override PartName="/xl/workbook.xml" ContentType="application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml"/>'
            '<Override PartName="/xl/worksheets/sheet1.xml" ContentType="application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml"/>'
            '</Types>' % ns,
        '_rels/.rels': '<Relationships xmlns="%spackage/2006/relationships">'
            '<Relationship Id="rId1" Type="%sofficeDocument/2006/relationships/officeDocument" Target="xl/workbook.xml"/>'
            '</Relationships>' % (ns, ns),
        'xl/workbook.xml': '<workbook xmlns="%sspreadsheetml/2006/main" xmlns:r="%sofficeDocument/2006/relationships">'
            '<sheets><sheet name="广告配置" sheetId="1" r:id="rId1"/></sheets></workbook>' % (ns, ns),
        'xl/_rels/workbook.xml.rels': '<Relationships xmlns="%spackage/2006/relationships">'
            '<Relationship Id="rId1" Type="%sofficeDocument/2006/relationships/worksheet" Target="worksheets/sheet1.xml"/>'
            '</Relationships>' % (ns, ns),
        'xl/worksheets/sheet1.xml': '<worksheet xmlns="%sspreadsheetml/2006/main"><sheetData>%s</sheetData></worksheet>' % (ns, sheet),
    }
    with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as z:
        for name, xml in files.items():
            z.writestr(zipfile.ZipInfo(name, (2020, 1, 1, 0, 0, 0)),
                       '<?xml version="1.0" encoding="UTF-8" standalone="yes"?>\n' + xml, zipfile.ZIP_DEFLATED)


make_db(os.path.join(OUT, 'clear.db'))
make_xlsx(os.path.join(OUT, '4d36623cc598ee203ebf091035d1b829.xlsx'))
