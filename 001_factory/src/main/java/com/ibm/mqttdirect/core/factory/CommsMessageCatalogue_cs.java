/*
 * Holds a fixed table of message texts keyed by numeric code strings, and hands the whole table
 * out through one static accessor. Each row pairs a code with a text, and the text may carry
 * numbered placeholders such as {0} and {1} that the caller fills in. The class cannot be
 * instantiated. The table is built once, when the class is initialised, so every call to the
 * accessor sees the same rows in the same order. Finding a code, substituting arguments and
 * handling a code that is not present all happen in the calling code, since nothing here searches
 * or formats.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * Declares no superclass beyond Object and no lookup method. It offers no search-by-code or
 * fallback behaviour of its own, so callers have to scan the returned rows, or build their own
 * index from them, to resolve a code.
 */
public class CommsMessageCatalogue_cs {
	/**
	 * Each row has exactly two strings: index 0 is the code and index 1 is the text. Codes are
	 * compared as strings, so "100" and "1000" are different keys, and matching must use
	 * whole-string equality, not a prefix or a numeric value. Codes run in ascending numeric order
	 * but with gaps (6006 is followed by 6009, 6010, 6012), so a row's position cannot be worked
	 * out from its code. Each code occurs exactly once. Placeholders are used by index, not by
	 * position: in entry 6004, {1} and {2} come before {0}, yet arguments still go in index order.
	 */
	private final static String[][] catalogue = 
		{   	// lookup table starts here. format: key, content
			{"0", "FMBD"},
			{"100", "Komunika\u00c4\u008dn\u00c3\u00ad spr\u00c3\u00a1vce subsyst\u00c3\u00a9mu byl vytvo\u00c5\u0099en"},
			{"101", "Dispe\u00c4\u008der byl vytvo\u00c5\u0099en a spu\u00c5\u00a1t\u00c4\u009bn"},
			{"102", "Sada protokol\u00c5\u00af {0} byl inicializov\u00c3\u00a1n."},
			{"103", "Sada protokol\u00c5\u00af {0} byl spu\u00c5\u00a1t\u00c4\u009bn: {1}"},
			{"104", "Komunika\u00c4\u008dn\u00c3\u00ad spr\u00c3\u00a1vce: Ukon\u00c4\u008dov\u00c3\u00a1n\u00c3\u00ad."},
			{"105", "Spr\u00c3\u00a1vce kan\u00c3\u00a1l\u00c5\u00af NIO byl vytvo\u00c5\u0099en a spu\u00c5\u00a1t\u00c4\u009bn"},
			{"106", "Dispe\u00c4\u008der byl zastaven"},
			{"200", "Duplikovat definici sady protokol\u00c5\u00af: {0}"},
			{"201", "Sada {0}: {1} nen\u00c3\u00ad kotva protokolu."},
			{"202", "Sada {0}: {1} nen\u00c3\u00ad modul protokolu."},
			{"203", "Sada {0}: Modul {1} nebyl nalezen."},
			{"204", "Nejsou definov\u00c3\u00a1ny \u00c5\u00be\u00c3\u00a1dn\u00c3\u00a9 vzd\u00c3\u00a1len\u00c3\u00a9 listenery."},
			{"300", "Modul {0}: Chyb\u00c3\u00ad parametr '{1}'. Pou\u00c5\u00be\u00c3\u00advat v\u00c3\u00bdchoz\u00c3\u00ad hodnotu {2}"},
			{"301", "Modul {0}: Chybn\u00c3\u00bd form\u00c3\u00a1t parametru pro '{1}'. Pou\u00c5\u00be\u00c3\u00advat v\u00c3\u00bdchoz\u00c3\u00ad hodnotu {2}"},
			{"302", "Modul {0} ji\u00c5\u00be existuje pro {1}"},
			{"303", "V\u00c3\u00bdjimka kl\u00c3\u00ad\u00c4\u008de zru\u00c5\u00a1en\u00c3\u00a9ho NIO"},
			{"304", "Modul {0}: Zav\u00c3\u00adr\u00c3\u00a1n\u00c3\u00ad p\u00c5\u0099ipojen\u00c3\u00ad k {1}. Po p\u00c5\u0099ipojen\u00c3\u00ad nebyla p\u00c5\u0099ijata \u00c5\u00be\u00c3\u00a1dn\u00c3\u00a1 data."},
			{"305", "Modul {0}: Chyba anal\u00c3\u00bdzy paketu. Zav\u00c3\u00adr\u00c3\u00a1n\u00c3\u00ad p\u00c5\u0099ipojen\u00c3\u00ad k {1}."},
			{"400", "Na\u00c4\u008dten\u00c3\u00bd soubor vlastnost\u00c3\u00ad klienta SSL '{0}'."},
			{"401", "Nelze nal\u00c3\u00a9zt soubor vlastnost\u00c3\u00ad klienta SSL '{0}'."},
			{"1000", "Nelze vytvo\u00c5\u0099it komunika\u00c4\u008dn\u00c3\u00adho spr\u00c3\u00a1vce, nelze vy\u00c5\u0099e\u00c5\u00a1it t\u00c5\u0099\u00c3\u00addy modul\u00c5\u00af"},
			{"1001", "Nelze spustit sadu protokol\u00c5\u00af {0}, kotva nen\u00c3\u00ad instancovateln\u00c3\u00a1"},
			{"1002", "Nelze spustit sadu protokol\u00c5\u00af {0}, kotva nen\u00c3\u00ad p\u00c5\u0099\u00c3\u00adstupn\u00c3\u00a1"},
			{"1003", "Sada protokol\u00c5\u00af '{0}' nebyla nalezena"},
			{"1004", "Nelze vytvo\u00c5\u0099it instanci modulu protokolu '{0}'"},
			{"1005", "Popis sady neobsahuje moduly"},
			{"1006", "Chybn\u00c3\u00bd form\u00c3\u00a1t parametr\u00c5\u00af v modulu '{0}'"},
			{"1007", "Sada protokol\u00c5\u00af '{0}' nebyla nalezena nebo inicializov\u00c3\u00a1na."},
			{"1008", "Odpov\u00c3\u00addaj\u00c3\u00adc\u00c3\u00ad sada protokol\u00c5\u00af pro modul {0} nebyla nalezena."},
			{"1009", "N\u00c4\u009bkter\u00c3\u00a9 sady protokol\u00c5\u00af nejsou zastaveny."},
			{"1010", "Existuj\u00c3\u00ad podprocesy zombie."},
			{"1011", "Nelze vy\u00c4\u008distit sadu, nen\u00c3\u00ad zastavena!"},
			{"1012", "Sada byla ji\u00c5\u00be spu\u00c5\u00a1t\u00c4\u009bna!"},
			{"1100", "Modul {0}: Chyba vstupu/v\u00c3\u00bdstupu p\u00c5\u0099i p\u00c5\u0099\u00c3\u00adstupu do s\u00c3\u00ad\u00c5\u00a5ov\u00c3\u00a9 vrstvy"},
			{"1101", "Modul {0}: Byl ji\u00c5\u00be spu\u00c5\u00a1t\u00c4\u009bn"},
			{"1102", "Modul {0}: Chyb\u00c3\u00ad parametr '{1}'"},
			{"1103", "Modul {0}: Chybn\u00c3\u00bd form\u00c3\u00a1t parametru '{1}'"},
			{"1104", "Modul {0}: Nezn\u00c3\u00a1m\u00c3\u00a1 adresa '{1}'"},
			{"1105", "Modul {0}: Nelze se p\u00c5\u0099ipojit k {1}"},
			{"1106", "Modul {0}: Nelze vytvo\u00c5\u0099it soket: {1}"},
			{"1107", "Modul {0}: Chyb\u00c3\u00ad parametr '{1}'"},
			{"1108", "Modul {0}: Soket nebo FIFO ji\u00c5\u00be neexistuj\u00c3\u00ad"},
			{"1109", "Modul {0}: Nelze vytvo\u00c5\u0099it paket"},
			{"1110", "Modul {0}: Nen\u00c3\u00ad dosud inicializov\u00c3\u00a1n/dostupn\u00c3\u00bd"},
			{"1111", "Modul {0}: Chyb\u00c3\u00ad argument '{1}'"},
			{"1112", "Modul {0}: Nepovolen\u00c3\u00bd stav protokolu"},
			{"1113", "Modul {0}: Neo\u00c4\u008dek\u00c3\u00a1van\u00c3\u00a9 p\u00c5\u0099eru\u00c5\u00a1en\u00c3\u00ad na podprocesu"},
			{"1114", "Modul {0}: Entita neexistuje"},
			{"1115", "Modul {0}: Nejsou \u00c5\u00be\u00c3\u00a1dn\u00c3\u00a9 dal\u00c5\u00a1\u00c3\u00ad prost\u00c5\u0099edky"},
			{"1116", "Modul {0}: Nelze vytvo\u00c5\u0099it selektor"},
			{"1117", "Modul {0}: Chyba p\u00c5\u0099i registraci obslu\u00c5\u00ben\u00c3\u00a9 rutiny p\u00c5\u0099ipojen\u00c3\u00ad"},
			{"1118", "Modul {0}: Chybn\u00c3\u00bd form\u00c3\u00a1t paketu"},
			{"1119", "Modul {0}: Nepovolen\u00c3\u00bd stav"},
			{"1120", "Modul {0}: Chyba vstupu/v\u00c3\u00bdstupu p\u00c5\u0099i z\u00c3\u00adsk\u00c3\u00a1v\u00c3\u00a1n\u00c3\u00ad proud\u00c5\u00af"},
			{"1121", "Modul {0}: Chyba vstupu/v\u00c3\u00bdstupu p\u00c5\u0099i zastaven\u00c3\u00ad p\u00c5\u0099\u00c3\u00adjmu p\u00c5\u0099ipojen\u00c3\u00ad"},
			{"1122", "Modul {0}: Chyba vstupu/v\u00c3\u00bdstupu p\u00c5\u0099i p\u00c5\u0099\u00c3\u00adjmu p\u00c5\u0099ipojen\u00c3\u00ad"},
			{"1123", "Nelze vytvo\u00c5\u0099it listener na portu {0}"},
			{"1124", "Naslouch\u00c3\u00a1n\u00c3\u00ad na portu {0}"},
			{"1125", "Naslouch\u00c3\u00a1n\u00c3\u00ad na portu {0} s pou\u00c5\u00beit\u00c3\u00adm SSL"},
			{"1126", "Sna\u00c5\u00be\u00c3\u00adte se na\u00c4\u008d\u00c3\u00adst paket v\u00c4\u009bt\u00c5\u00a1\u00c3\u00ad, ne\u00c5\u00be je dostupn\u00c3\u00a1 pam\u00c4\u009b\u00c5\u00a5. Klient bude odpojen."},
			{"1127", "Probl\u00c3\u00a9m SSL s listenerem na portu {0}: '{1}'. Tento listener se zav\u00c3\u00adr\u00c3\u00a1."},
			{"1128", "Pro SSL bude pou\u00c5\u00beito \u00c3\u00balo\u00c5\u00bei\u00c5\u00a1t\u00c4\u009b kl\u00c3\u00ad\u00c4\u008d\u00c5\u00af '{0}'"},
			{"1200", "Modul {0}: Nejsou dostupn\u00c3\u00a9 \u00c5\u00be\u00c3\u00a1dn\u00c3\u00a9 vlastnosti z modulu poskytovatele {1}"},
			{"1201", "Modul {0}: O\u00c4\u008dek\u00c3\u00a1v\u00c3\u00a1 se spolehliv\u00c3\u00a1 slu\u00c5\u00beba z modulu {1}"},
			{"1202", "Modul {0}: O\u00c4\u008dek\u00c3\u00a1v\u00c3\u00a1 se \u00c5\u0099\u00c3\u00a1dn\u00c3\u00a9 doru\u00c4\u008den\u00c3\u00ad paketu z modulu {1}"},
			{"1203", "Modul {0}: O\u00c4\u008dek\u00c3\u00a1v\u00c3\u00a1 se MTU velikosti nejm\u00c3\u00a9n\u00c4\u009b {1} z modulu {2}"},
			{"3000", "Modul {0}: Paket je p\u00c5\u0099\u00c3\u00adli\u00c5\u00a1 velk\u00c3\u00bd k odesl\u00c3\u00a1n\u00c3\u00ad: {1} > {2}"},
			{"3001", "Modul {0}: P\u00c5\u0099ijat p\u00c5\u0099\u00c3\u00adli\u00c5\u00a1 velk\u00c3\u00bd paket: {1} > {2}"},
			{"3002", "Modul {0}: Byl dosa\u00c5\u00been maxim\u00c3\u00a1ln\u00c3\u00ad po\u00c4\u008det sou\u00c4\u008dasn\u00c3\u00bdch relac\u00c3\u00ad: {1}"},
			{"3003", "Modul {0}: Ha\u00c5\u00a1ovac\u00c3\u00ad tabulka nen\u00c3\u00ad inicializov\u00c3\u00a1na"},
			{"3004", "Modul {0}: S\u00c3\u00a9riov\u00c3\u00bd port je ji\u00c5\u00be pou\u00c5\u00be\u00c3\u00adv\u00c3\u00a1n: {1}"},
			{"3005", "Modul {0}: Nepodporovan\u00c3\u00bd re\u00c5\u00beim s\u00c3\u00a9riov\u00c3\u00a9ho portu: {1}"},
			{"3006", "Modul {0}: S\u00c3\u00a9riov\u00c3\u00bd port nebyl nalezen: {1}"},
			{"3007", "Modul {0}: Je o\u00c4\u008dek\u00c3\u00a1v\u00c3\u00a1n paket p\u00c5\u0099ipojen\u00c3\u00ad, p\u00c5\u0099ijato: {1}"},
			{"3008", "Modul {0}: Byl dosa\u00c5\u00been maxim\u00c3\u00a1ln\u00c3\u00ad po\u00c4\u008det opakovan\u00c3\u00bdch p\u00c5\u0099enos\u00c5\u00af: {1}. Zav\u00c3\u00adr\u00c3\u00a1n\u00c3\u00ad sady."},
			{"3009", "Modul {0}: Ov\u00c4\u009b\u00c5\u0099en\u00c3\u00ad platnosti certifik\u00c3\u00a1tu X.509 se nezda\u00c5\u0099ilo: {1}. Sada nebyla spu\u00c5\u00a1t\u00c4\u009bna."},
			{"3010", "Modul {0}: Selh\u00c3\u00a1n\u00c3\u00ad autorizace, p\u00c5\u0099\u00c3\u00adstup k t\u00c3\u00a9mat\u00c5\u00afm byl odep\u00c5\u0099en: Typ zpr\u00c3\u00a1vy: {1}. Informace X.509: {2}. ID klienta: {3}. T\u00c3\u00a9mata: {4}. Zav\u00c3\u00adr\u00c3\u00a1n\u00c3\u00ad sady."},
			{"3011", "Modul {0}: Selh\u00c3\u00a1n\u00c3\u00ad autorizace, p\u00c5\u0099\u00c3\u00adstup k t\u00c3\u00a9mat\u00c5\u00afm byl odep\u00c5\u0099en: Typ zpr\u00c3\u00a1vy: {1}. Informace X.509: {2}. ID klienta: {3}. T\u00c3\u00a9mata: {4}. Klient z\u00c5\u00afst\u00c3\u00a1v\u00c3\u00a1 p\u00c5\u0099ipojen."},
			{"3012", "Modul {0}: Autorizace se nezda\u00c5\u0099ila: Informace X.509: Informace X.509: {1}, ID klienta: {2}. Zav\u00c3\u00adr\u00c3\u00a1n\u00c3\u00ad sady."},
			{"3013", "Modul {0}: Ov\u00c4\u009b\u00c5\u0099ov\u00c3\u00a1n\u00c3\u00ad se nezda\u00c5\u0099ilo: Informace X.509: {1}. ID klienta: {2}. Zav\u00c3\u00adr\u00c3\u00a1n\u00c3\u00ad sady."},
			{"3014", "Modul {0}: Obecn\u00c3\u00bd probl\u00c3\u00a9m SSL, zav\u00c3\u00adr\u00c3\u00a1n\u00c3\u00ad sady."},
			{"3015", "Modul {0}: Selh\u00c3\u00a1n\u00c3\u00ad v\u00c3\u00bdm\u00c4\u009bny potvrzen\u00c3\u00ad SSL, zav\u00c3\u00adr\u00c3\u00a1n\u00c3\u00ad sady."},
			{"3016", "Inicializace SSL se nezda\u00c5\u0099ila. \u00c3\u009alo\u00c5\u00bei\u00c5\u00a1t\u00c4\u009b kl\u00c3\u00ad\u00c4\u008d\u00c5\u00af nen\u00c3\u00ad pou\u00c5\u00beiteln\u00c3\u00a9, nebo je null."},
			{"3017", "Modul {0}: Nelze na\u00c4\u008d\u00c3\u00adst v\u00c3\u00bdchoz\u00c3\u00ad konfiguraci SSL/TLS. {1}"},
			{"3018", "Inicializace SSL se nezda\u00c5\u0099ila. Nakonfigurovan\u00c3\u00bd algoritmus nen\u00c3\u00ad zn\u00c3\u00a1m\u00c3\u00bd. "},
			{"3019", "Inicializace SSL se nezda\u00c5\u0099ila. Certifik\u00c3\u00a1t v \u00c3\u00balo\u00c5\u00bei\u00c5\u00a1ti kl\u00c3\u00ad\u00c4\u008d\u00c5\u00af nelze na\u00c4\u008d\u00c3\u00adst. "},
			{"3020", "Inicializace SSL se nezda\u00c5\u0099ila. Soubor \u00c3\u00balo\u00c5\u00bei\u00c5\u00a1t\u00c4\u009b kl\u00c3\u00ad\u00c4\u008d\u00c5\u00af nebyl nalezen."},
			{"3021", "Inicializace SSL se nezda\u00c5\u0099ila. Probl\u00c3\u00a9m vstupu/v\u00c3\u00bdstupu p\u00c5\u0099i na\u00c4\u008d\u00c3\u00adt\u00c3\u00a1n\u00c3\u00ad \u00c3\u00balo\u00c5\u00bei\u00c5\u00a1t\u00c4\u009b kl\u00c3\u00ad\u00c4\u008d\u00c5\u00af."},
			{"3022", "Inicializace SSL se nezda\u00c5\u0099ila. \u00c3\u009alo\u00c5\u00bei\u00c5\u00a1t\u00c4\u009b kl\u00c3\u00ad\u00c4\u008d\u00c5\u00af nen\u00c3\u00ad opraviteln\u00c3\u00a9 - je heslo spr\u00c3\u00a1vn\u00c3\u00a9?"},
			{"3023", "Inicializace SSL se nezda\u00c5\u0099ila. Poskytovatel zabezpe\u00c4\u008den\u00c3\u00ad SSL nebyl nalezen."},
			{"3024", "Inicializace SSL se nezda\u00c5\u0099ila. Probl\u00c3\u00a9m spr\u00c3\u00a1vy kl\u00c3\u00ad\u00c4\u008d\u00c5\u00af."},
			{"3025", "Modul {0}: Inicializace SSL se nezda\u00c5\u0099ila. Minim\u00c3\u00a1ln\u00c4\u009b jedna z povolen\u00c3\u00bdch \u00c5\u00a1ifrovac\u00c3\u00adch sad nen\u00c3\u00ad podporov\u00c3\u00a1na."},
			{"3026", "Inicializace SSL se nezda\u00c5\u0099ila. Probl\u00c3\u00a9m s \u00c3\u00balo\u00c5\u00bei\u00c5\u00a1t\u00c4\u009bm kl\u00c3\u00ad\u00c4\u008d\u00c5\u00af produktu Lotus Expeditor: {0}."},
			{"3027", "Inicializace SSL se nezda\u00c5\u0099ila. \u00c3\u009alo\u00c5\u00bei\u00c5\u00a1t\u00c4\u009b \u00c3\u00badaj\u00c5\u00af o d\u00c5\u00afv\u00c4\u009bryhodnosti je nepou\u00c5\u00beiteln\u00c3\u00a9 nebo pr\u00c3\u00a1zdn\u00c3\u00a9 (null)."},
			{"3028", "Inicializace SSL se nezda\u00c5\u0099ila. Certifik\u00c3\u00a1t v \u00c3\u00balo\u00c5\u00bei\u00c5\u00a1ti \u00c3\u00badaj\u00c5\u00af o d\u00c5\u00afv\u00c4\u009bryhodnosti nelze na\u00c4\u008d\u00c3\u00adst "},
			{"3029", "Inicializace SSL se nezda\u00c5\u0099ila. Nelze nal\u00c3\u00a9zt soubor \u00c3\u00balo\u00c5\u00bei\u00c5\u00a1t\u00c4\u009b \u00c3\u00badaj\u00c5\u00af o d\u00c5\u00afv\u00c4\u009bryhodnosti."},
			{"3030", "Inicializace SSL se nezda\u00c5\u0099ila. Probl\u00c3\u00a9m vstupu/v\u00c3\u00bdstupu p\u00c5\u0099i na\u00c4\u008d\u00c3\u00adt\u00c3\u00a1n\u00c3\u00ad \u00c3\u00balo\u00c5\u00bei\u00c5\u00a1t\u00c4\u009b \u00c3\u00badaj\u00c5\u00af o d\u00c5\u00afv\u00c4\u009bryhodnosti."},
			{"4000", "Modul {0}: Chyba p\u00c5\u0099i otev\u00c3\u00adr\u00c3\u00a1n\u00c3\u00ad s\u00c3\u00a9riov\u00c3\u00a9ho rozhran\u00c3\u00ad XBow."},
			{"4001", "Modul {0}: Ukon\u00c4\u008dov\u00c3\u00a1n\u00c3\u00ad po dosa\u00c5\u00been\u00c3\u00ad {1} pokus\u00c5\u00af odeslat data."},
			{"4002", "Modul {0}: P\u00c5\u0099ij\u00c3\u00adm\u00c3\u00a1n\u00c3\u00ad v\u00c5\u00a1ech typ\u00c5\u00af paketu TOS."},
			{"4003", "Modul {0}: Chyba p\u00c5\u0099i vytv\u00c3\u00a1\u00c5\u0099en\u00c3\u00ad nov\u00c3\u00a9 sady protokol\u00c5\u00af a lok\u00c3\u00a1ln\u00c3\u00adho adapt\u00c3\u00a9ru pro {1} na {2}."},
			{"5000", "Modul {0}: Listener nep\u00c5\u0099ij\u00c3\u00adm\u00c3\u00a1 po\u00c5\u00beadavky na deskriptor v\u00c3\u00a1z\u00c3\u00a1n\u00c3\u00ad {1} na zprost\u00c5\u0099edkovateli {2}"},
			{"5001", "Listener nen\u00c3\u00ad registrovan\u00c3\u00bd pro deskriptor v\u00c3\u00a1z\u00c3\u00a1n\u00c3\u00ad {1} na zprost\u00c5\u0099edkovateli {2}"},
			{"6000", "Chyba \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu."},
			{"6001", "Chyba \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu s ID klienta {0}: {1}"},
			{"6002", "V zadan\u00c3\u00a9m \u00c4\u008case zah\u00c3\u00a1jen\u00c3\u00ad p\u00c5\u0099ipojen\u00c3\u00ad byla pro parametr '{0}' poskytnuta hodnota Null."},
			{"6003", "V zadan\u00c3\u00a9m \u00c4\u008case zah\u00c3\u00a1jen\u00c3\u00ad p\u00c5\u0099ipojen\u00c3\u00ad nebyla pro parametr '{0}' poskytnuta \u00c5\u00be\u00c3\u00a1dn\u00c3\u00a1 hodnota."},
			{"6004", "V zadan\u00c3\u00a9m \u00c4\u008case zah\u00c3\u00a1jen\u00c3\u00ad p\u00c5\u0099ipojen\u00c3\u00ad byla pro parametr '{1}' na indexu {2} poskytnuta hodnota '{0}', ale mus\u00c3\u00ad b\u00c3\u00bdt prvn\u00c3\u00adm a jedin\u00c3\u00bdm prvkem pole: Dodan\u00c3\u00a9 pole je: {3}."},
			{"6005", "V zadan\u00c3\u00a9m \u00c4\u008case zah\u00c3\u00a1jen\u00c3\u00ad p\u00c5\u0099ipojen\u00c3\u00ad byla pro parametr '{1}' na indexu {2} v poli {3} poskytnuta z\u00c3\u00a1porn\u00c3\u00a1 hodnota ({0}); v\u00c5\u00a1echny hodnoty v\u00c5\u00a1ak mus\u00c3\u00ad kladn\u00c3\u00a9."},
			{"6006", "Komponenta \u00c5\u0098\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu nem\u00c5\u00af\u00c5\u00bee vr\u00c3\u00a1tit stav p\u00c5\u0099enosu, proto\u00c5\u00bee nebyla spu\u00c5\u00a1t\u00c4\u009bna, p\u00c5\u0099\u00c3\u00adpadn\u00c4\u009b byla zastavena."},
			{"6009", "V zadan\u00c3\u00a9m \u00c4\u008dase zah\u00c3\u00a1jen\u00c3\u00ad p\u00c5\u0099ipojen\u00c3\u00ad je hodnota ({0}) poskytnut\u00c3\u00a1 pro parametr '{1}' na indexu {2} v poli {3} men\u00c5\u00a1\u00c3\u00ad ne\u00c5\u00be {4}, tedy p\u00c5\u0099\u00c3\u00adli\u00c5\u00a1 n\u00c3\u00adzk\u00c3\u00a1."},
			{"6010", "V zadan\u00c3\u00a9m \u00c4\u008dase zah\u00c3\u00a1jen\u00c3\u00ad p\u00c5\u0099ipojen\u00c3\u00ad je hodnota ({0}) poskytnut\u00c3\u00a1 pro parametr '{1}' na indexu {2} v poli {3} v\u00c4\u009bt\u00c5\u00a1\u00c3\u00ad ne\u00c5\u00be {4}, tedy p\u00c5\u0099\u00c3\u00adli\u00c5\u00a1 vysok\u00c3\u00a1."},
			{"6012", "P\u00c5\u0099ed vol\u00c3\u00a1n\u00c3\u00adm t\u00c3\u00a9to metody mus\u00c3\u00ad b\u00c3\u00bdt spu\u00c5\u00a1t\u00c4\u009bno \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu."},
			{"6013", "P\u00c5\u0099ed vol\u00c3\u00a1n\u00c3\u00adm t\u00c3\u00a9to metody mus\u00c3\u00ad b\u00c3\u00bdt ukon\u00c4\u008deno \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu."},
			{"6016", "P\u00c5\u0099ed vol\u00c3\u00a1n\u00c3\u00adm t\u00c3\u00a9to metody nesm\u00c3\u00ad b\u00c3\u00bdt spu\u00c5\u00a1t\u00c4\u009bno \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu."},
			{"6017", "Horn\u00c3\u00ad a doln\u00c3\u00ad mez priority jsou shodn\u00c3\u00a9 (hodnota {0}). M\u00c4\u009bly by se v\u00c5\u00a1ak li\u00c5\u00a1it, pokud nemaj\u00c3\u00ad ob\u00c4\u009b hodnotu nula."},
			{"6018", "Horn\u00c3\u00ad a doln\u00c3\u00ad mez objemu jsou shodn\u00c3\u00a9 (hodnota {0}). M\u00c4\u009bly by se v\u00c5\u00a1ak li\u00c5\u00a1it, pokud nemaj\u00c3\u00ad ob\u00c4\u009b hodnotu nula."},
			{"6019", "Doln\u00c3\u00ad mez priority (hodnota {0}) je v\u00c4\u009bt\u00c5\u00a1\u00c3\u00ad ne\u00c5\u00be horn\u00c3\u00ad mez priority (hodnota {1})."},
			{"6020", "Doln\u00c3\u00ad mez objemu (hodnota {0}) je v\u00c4\u009bt\u00c5\u00a1\u00c3\u00ad ne\u00c5\u00be horn\u00c3\u00ad mez objemu (hodnota {1})."},
			{"6021", "\u00c5\u0098\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu zachytilo v\u00c3\u00bdjimku '{0}' b\u00c4\u009bhem pl\u00c3\u00a1nov\u00c3\u00a1n\u00c3\u00ad \u00c4\u008dasova\u00c4\u008de '{1}'."},
			{"6030", "Klient {0}: Zastaveno po z\u00c3\u00a1va\u00c5\u00ben\u00c3\u00a9 chyb\u00c4\u009b \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu"},
			{"6031", "P\u00c5\u0099ipojuje se klient s ID {0}. "},
			{"6032", "Odpojuje se klient s ID {0}. "},
			{"6033", "Prob\u00c3\u00adh\u00c3\u00a1 zastaven\u00c3\u00ad odchoz\u00c3\u00adch tok\u00c5\u00af klienta s ID {0}. "},
			{"6034", "Prob\u00c3\u00adh\u00c3\u00a1 restart odchoz\u00c3\u00adch tok\u00c5\u00af klienta s ID {0}. "},
			{"6035", "Prob\u00c3\u00adh\u00c3\u00a1 aktualizace parametr\u00c5\u00af opakovan\u00c3\u00bdch pokus\u00c5\u00af o odpojen\u00c3\u00ad pro ID klienta {0}. "},
			{"6036", "Klient {0}: Prob\u00c3\u00adh\u00c3\u00a1 nastaven\u00c3\u00ad z\u00c3\u00a1sady \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu {1}. "},
			{"6037", "Klient {0}: Bylo spu\u00c5\u00a1t\u00c4\u009bno \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu. "},
			{"6038", "Klient {0}: Bylo zastaveno \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu. "},
			{"6039", "Klient {0}: Prob\u00c3\u00adh\u00c3\u00a1 n\u00c3\u00a1vrat k aktu\u00c3\u00a1ln\u00c3\u00ad z\u00c3\u00a1sad\u00c4\u009b \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu {1}. "},
			{"6040", "Klient {0}: Prob\u00c3\u00adh\u00c3\u00a1 nastaven\u00c3\u00ad tok\u00c5\u00af na p\u00c5\u0099ipojen\u00c3\u00a9 s potla\u00c4\u008den\u00c3\u00adm aktu\u00c3\u00a1ln\u00c3\u00ad z\u00c3\u00a1sady \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu. "},
			{"6041", "Klient {0}: Prob\u00c3\u00adh\u00c3\u00a1 nastaven\u00c3\u00ad tok\u00c5\u00af na odpojen\u00c3\u00a9 s potla\u00c4\u008den\u00c3\u00adm aktu\u00c3\u00a1ln\u00c3\u00ad z\u00c3\u00a1sady \u00c5\u0099\u00c3\u00adzen\u00c3\u00ad p\u00c5\u0099enosu. "}
		};
	/**
	 * Private and empty, so no instance can be created outside the class. All access goes through
	 * the static accessor, and the class keeps no per-instance state that a constructor would need
	 * to set up.
	 */
	private CommsMessageCatalogue_cs(){}
	/**
	* Returns a reference to the stringtable lookup.
	*/
	public static Object[][] getContents() {
		// Returns the array held in the field itself, not a copy. Every caller shares one
		// instance, and a change made through it is seen by all later callers, so the caller has
		// to treat it as read-only. The declared type widens String[][] to Object[][] through
		// array covariance, but the runtime element types stay String[] and String. For example,
		// storing an Integer into a row through the returned reference throws ArrayStoreException.
		// The result is never empty, because the initializer fixes the rows when the class loads.
		return catalogue;
	}
}
