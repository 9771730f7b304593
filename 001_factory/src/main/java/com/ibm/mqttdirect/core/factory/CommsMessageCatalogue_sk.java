/*
 * Holds a fixed table of Slovak message texts for a communications subsystem, keyed by numeric
 * string codes, and exposes it through one static accessor. The table is built once, when the
 * class initialises, and kept in a static final field. getContents hands back that same table, so
 * a caller can find a pattern by its code and fill its numbered placeholders with its own
 * arguments. The class has no instance state and is used only through static access.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * Data holder only: the keys come in blocks (100–106, 200–204, 300–305, 400–401, 1000–1012,
 * 1100–1128, 1200–1203, 3000–3030, 4000–4003, 5000–5001, 6000–6041), and a block can skip numbers,
 * for example 6007, 6008, 6011, 6014, 6015 and 6022 to 6029 are absent. A lookup therefore must
 * handle a code that has no row rather than assume every number inside a block exists. Key "0"
 * maps to a short fixed text with no placeholders, unlike every other row.
 */
public class CommsMessageCatalogue_sk
{
	/**
	 * Private and empty, so no code outside this class can create an instance. Without it the
	 * compiler would add a public no-argument constructor, and callers could create objects that
	 * hold nothing, since all data here is static.
	 */
	private CommsMessageCatalogue_sk()
	{}

	/**
	 * Each row is a pair {code, pattern}, and every code appears in only one row. Rows run in
	 * ascending numeric order, which is not string order: "401" comes before "1000" here, but
	 * "1000" sorts first as a string, so a binary search on the keys as strings would miss
	 * entries. Keys are strings, so a caller looking up code 1003 must pass "1003" exactly. Some
	 * texts are identical under different codes (1102 and 1107), so callers can't recover a code
	 * from its text.
	 */
	private final static String[][] catalogue =
	{
			{"0", "FMBD"},
			{"100", "Bol vytvoren\u00fd mana\u017e\u00e9r komunika\u010dn\u00e9ho podsyst\u00e9mu"},
			{"101", "Bol vytvoren\u00fd a spusten\u00fd dispe\u010der"},
			{"102", "Protokolov\u00fd z\u00e1sobn\u00edk {0} bol inicializovan\u00fd."},
			{"103", "Protokolov\u00fd z\u00e1sobn\u00edk {0} bol spusten\u00fd: {1}"},
			{"104", "Komunika\u010dn\u00fd mana\u017e\u00e9r: prebieha ukon\u010dovanie."},
			{"105", "Bol vytvoren\u00fd a spusten\u00fd mana\u017e\u00e9r kan\u00e1lov NIO"},
			{"106", "Dispe\u010der bol zastaven\u00fd"},
			{"200", "Duplicitn\u00e1 defin\u00edcia protokolov\u00e9ho z\u00e1sobn\u00edka: {0}"},
			{"201", "Z\u00e1sobn\u00edk {0}: {1} nie je protokolovou kotvou."},
			{"202", "Z\u00e1sobn\u00edk {0}: {1} nie je protokolov\u00fdm modulom."},
			{"203", "Z\u00e1sobn\u00edk {0}: Modul {1} nebol n\u00e1jden\u00fd."},
			{"204", "Nie s\u00fa zadefinovan\u00ed \u017eiadni vzdialen\u00ed na\u010d\u00fava\u010di."},
			{"300", "Modul {0}: ch\u00fdba parameter ''{1}''. Pou\u017eije sa predvolen\u00e1 hodnota {2}"},
			{"301", "Modul {0}: chybn\u00fd form\u00e1t parametra pre ''{1}''. Pou\u017eije sa predvolen\u00e1 hodnota {2}"},
			{"302", "Modul {0} u\u017e existuje pre {1}"},
			{"303", "NIO zru\u0161il k\u013e\u00fa\u010dov\u00fa v\u00fdnimku"},
			{"304", "Modul {0}: Zatv\u00e1ra sa pripojenie k {1}. Po pripojen\u00ed neboli prijat\u00e9 \u017eiadne \u00fadaje."},
			{"305", "Modul {0}: Chyba syntaktickej anal\u00fdzy paketov. Zatv\u00e1ra sa pripojenie k {1}."},
			{"400", "Zaveden\u00fd s\u00fabor vlastnost\u00ed klienta SSL ''{0}''."},
			{"401", "Nebolo mo\u017en\u00e9 n\u00e1js\u0165 s\u00fabor vlastnost\u00ed klienta SSL ''{0}''."},
			{"1000", "Nie je mo\u017en\u00e9 vytvori\u0165 komunika\u010dn\u00e9ho mana\u017e\u00e9ra, nedaj\u00fa sa rozozna\u0165 triedy modulov"},
			{"1001", "Nebolo mo\u017en\u00e9 spusti\u0165 protokolov\u00fd z\u00e1sobn\u00edk {0}, kotva sa ned\u00e1 konkretizova\u0165"},
			{"1002", "Nebolo mo\u017en\u00e9 spusti\u0165 protokolov\u00fd z\u00e1sobn\u00edk {0}, kotva je nedostupn\u00e1"},
			{"1003", "Protokolov\u00fd z\u00e1sobn\u00edk ''{0}'' nebol n\u00e1jden\u00fd"},
			{"1004", "Nebolo mo\u017en\u00e9 konkretizova\u0165 protokolov\u00fd modul ''{0}''"},
			{"1005", "Popis z\u00e1sobn\u00edka neobsahuje moduly"},
			{"1006", "Nespr\u00e1vny form\u00e1t parametrov v module ''{0}''"},
			{"1007", "Protokolov\u00fd z\u00e1sobn\u00edk ''{0}'' nebol n\u00e1jden\u00fd alebo nebol inicializovan\u00fd."},
			{"1008", "Pr\u00edslu\u0161n\u00fd protokolov\u00fd z\u00e1sobn\u00edk pre modul {0} nebol n\u00e1jden\u00fd."},
			{"1009", "Niektor\u00e9 protokolov\u00e9 z\u00e1sobn\u00edky neboli zastaven\u00e9."},
			{"1010", "Existuj\u00fa zombie vl\u00e1kna."},
			{"1011", "Z\u00e1sobn\u00edk sa ned\u00e1 vy\u010disti\u0165, nie je zastaven\u00fd!"},
			{"1012", "Z\u00e1sobn\u00edk bol u\u017e spusten\u00fd!"},
			{"1100", "Modul {0}: Po\u010das pristupovania na sie\u0165ov\u00fa vrstvu nastala I/O chyba"},
			{"1101", "Modul {0}: bol u\u017e spusten\u00fd"},
			{"1102", "Modul {0}: ch\u00fdba mu parameter ''{1}''"},
			{"1103", "Modul {0}: m\u00e1 nespr\u00e1vny form\u00e1t parametra ''{1}''"},
			{"1104", "Modul {0}: nezn\u00e1ma adresa ''{1}''"},
			{"1105", "Modul {0}: Nebolo mo\u017en\u00e9 pripoji\u0165 sa k {1}"},
			{"1106", "Modul {0}: Nebolo mo\u017en\u00e9 vytvori\u0165 soket: {1}"},
			{"1107", "Modul {0}: ch\u00fdba mu parameter ''{1}''"},
			{"1108", "Modul {0}: soket alebo FIFO u\u017e viac neexistuje"},
			{"1109", "Modul {0}: nebolo mo\u017en\u00e9 vytvori\u0165 paket"},
			{"1110", "Modul {0}: nie je inicializovan\u00fd/e\u0161te dostupn\u00fd"},
			{"1111", "Modul {0}: ch\u00fdba mu argument ''{1}''"},
			{"1112", "Modul {0}: neplatn\u00fd stav protokolu"},
			{"1113", "Modul {0}: neo\u010dak\u00e1van\u00e9 preru\u0161enie na vl\u00e1kne"},
			{"1114", "Modul {0}: entita neexistuje"},
			{"1115", "Modul {0}: nem\u00e1 \u017eiadne \u010fal\u0161ie prostriedky"},
			{"1116", "Modul {0}: Nebolo mo\u017en\u00e9 vytvori\u0165 voli\u010d"},
			{"1117", "Modul {0}: Chyba pri registr\u00e1cii identifik\u00e1tora pripojenia"},
			{"1118", "Modul {0}: nespr\u00e1vny form\u00e1t paketov"},
			{"1119", "Modul {0}: neplatn\u00fd stav"},
			{"1120", "Modul {0}: Pri z\u00edskavan\u00ed tokov nastala I/O chyba"},
			{"1121", "Modul {0}: Pri zastavovan\u00ed prij\u00edmania pripojen\u00ed nastala chyba I/O"},
			{"1122", "Modul {0}: Pri prij\u00edman\u00ed pripojen\u00ed nastala chyba I/O"},
			{"1123", "Nebolo mo\u017en\u00e9 vytvori\u0165 na\u010d\u00fava\u010da na porte {0}"},
			{"1124", "Na\u010d\u00favanie na porte {0}"},
			{"1125", "Na\u010d\u00favanie na porte {0} pou\u017eit\u00edm SSL"},
			{"1126", "Prebehol pokus o na\u010d\u00edtanie paketu v\u00e4\u010d\u0161ieho ako je dostupn\u00e1 pam\u00e4\u0165. Klient bude odpojen\u00fd."},
			{"1127", "Probl\u00e9m SSL s na\u010d\u00fava\u010dom na porte {0}: ''{1}''.  Zatv\u00e1ra sa tento na\u010d\u00fava\u010d."},
			{"1128", "Sklad k\u013e\u00fa\u010dov ''{0}'' bude pou\u017eit\u00fd pre SSL"},
			{"1200", "Modul {0}: V module poskytovate\u013ea nie s\u00fa k dispoz\u00edcii \u017eiadne vlastnosti{1}"},
			{"1201", "Modul {0}: Z modulu {1} sa o\u010dak\u00e1va spo\u013eahliv\u00e1 slu\u017eba"},
			{"1202", "Modul {0}: Z modulu {1} sa o\u010dak\u00e1va doru\u010denie zoraden\u00fdch paketov"},
			{"1203", "Modul {0}: Z modulu {2} sa o\u010dak\u00e1va MTU ve\u013ekosti aspo\u0148 {1}"},
			{"3000", "Modul {0}: Paket je prive\u013ek\u00fd na odoslanie: {1} > {2}"},
			{"3001", "Modul {0}: Bol prijat\u00fd prive\u013ek\u00fd paket: {1} > {2}"},
			{"3002", "Modul {0}: Bol dosiahnut\u00fd maxim\u00e1lny po\u010det s\u00fabe\u017en\u00fdch rel\u00e1ci\u00ed: {1}"},
			{"3003", "Modul {0}: Ha\u0161ovacia tabu\u013eka nie je inicializovan\u00e1"},
			{"3004", "Modul {0}: S\u00e9riov\u00fd port sa u\u017e pou\u017e\u00edva: {1}"},
			{"3005", "Modul {0}: Nepodporovan\u00fd re\u017eim s\u00e9riov\u00e9ho portu: {1}"},
			{"3006", "Modul {0}: S\u00e9riov\u00fd port nebol n\u00e1jden\u00fd: {1}"},
			{"3007", "Modul {0}: Bol prijat\u00fd o\u010dak\u00e1van\u00fd paket pripojenia {1}"},
			{"3008", "Modul {0}: Bol dosiahnut\u00fd maxim\u00e1lny po\u010det retransmisi\u00ed: {1}. Zatv\u00e1ra sa z\u00e1sobn\u00edk."},
			{"3009", "Modul {0}: Overovanie platnosti certifik\u00e1tu X.509 zlyhalo: {1}. Z\u00e1sobn\u00edk nebol spusten\u00fd."},
			{"3010", "Modul {0}: Zlyhala autoriz\u00e1cia, pr\u00edstup k t\u00e9mam bol zamietnut\u00fd: Typ spr\u00e1vy: {1}. Inform\u00e1cie X.509: {2}. ID klienta: {3}. T\u00e9my: {4}. Zatv\u00e1ra sa z\u00e1sobn\u00edk."},
			{"3011", "Modul {0}: Zlyhala autoriz\u00e1cia, pr\u00edstup k t\u00e9mam bol zamietnut\u00fd: Typ spr\u00e1vy: {1}. Inform\u00e1cie X.509: {2}. ID klienta: {3}. T\u00e9my: {4}. Klient zost\u00e1va pripojen\u00fd."},
			{"3012", "Modul {0}: Zlyhala autoriz\u00e1cia: Inform\u00e1cie X.509: Inform\u00e1cie X.509: {1}, ID klienta: {2}. Zatv\u00e1ra sa z\u00e1sobn\u00edk."},
			{"3013", "Modul {0}: Zlyhala autentifik\u00e1cia:  Info X.509: {1}. ID klienta: {2}. Zatv\u00e1ra sa z\u00e1sobn\u00edk."},
			{"3014", "Modul {0}: V\u0161eobecn\u00fd probl\u00e9m s SSL, zatv\u00e1ra sa z\u00e1sobn\u00edk."},
			{"3015", "Modul {0}: Zlyhanie pri potrasen\u00ed si rukou pri SSL, zatv\u00e1ra sa z\u00e1sobn\u00edk."},
			{"3016", "Zlyhala inicializ\u00e1cia SSL. Sklad k\u013e\u00fa\u010dov je nepou\u017eite\u013en\u00fd alebo pr\u00e1zdny."},
			{"3017", "Modul {0}: Nebolo mo\u017en\u00e9 zavies\u0165 \u0161tandardn\u00fa konfigur\u00e1ciu SSL/TLS. {1}"},
			{"3018", "Zlyhala inicializ\u00e1cia SSL. Nakonfigurovan\u00fd algoritmus je nezn\u00e1my. "},
			{"3019", "Zlyhala inicializ\u00e1cia SSL. Nebolo mo\u017en\u00e9 zavies\u0165 certifik\u00e1t zo skladu k\u013e\u00fa\u010dov. "},
			{"3020", "Zlyhala inicializ\u00e1cia SSL. S\u00fabor k\u013e\u00fa\u010dov nebol n\u00e1jden\u00fd."},
			{"3021", "Zlyhala inicializ\u00e1cia SSL. Po\u010das zav\u00e1dzania skladu k\u013e\u00fa\u010dov nastala chyba I/O."},
			{"3022", "Zlyhala inicializ\u00e1cia SSL. Sklad k\u013e\u00fa\u010dov nie je obnovite\u013en\u00fd - je heslo spr\u00e1vne?"},
			{"3023", "Zlyhala inicializ\u00e1cia SSL. Poskytovate\u013e SSL nebol n\u00e1jden\u00fd."},
			{"3024", "Zlyhala inicializ\u00e1cia SSL. Probl\u00e9m s riaden\u00edm k\u013e\u00fa\u010dov."},
			{"3025", "Modul {0}: Zlyhala inicializ\u00e1cia SSL. Niektor\u00e9 z povolen\u00fdch s\u00e1d \u0161ifier nie s\u00fa podporovan\u00e9."},
			{"3026", "Zlyhala inicializ\u00e1cia SSL. Probl\u00e9m so skladom k\u013e\u00fa\u010dov Lotus Expeditor: {0}."},
			{"3027", "Zlyhala inicializ\u00e1cia SSL. D\u00f4veryhodn\u00fd sklad nie je pou\u017eite\u013en\u00fd alebo je pr\u00e1zdny."},
			{"3028", "Zlyhala inicializ\u00e1cia SSL. Nebolo mo\u017en\u00e9 zavies\u0165 certifik\u00e1t z d\u00f4veryhodn\u00e9ho skladu k\u013e\u00fa\u010dov. "},
			{"3029", "Zlyhala inicializ\u00e1cia SSL. Nebol n\u00e1jden\u00fd s\u00fabor d\u00f4veryhodn\u00e9ho skladu."},
			{"3030", "Zlyhala inicializ\u00e1cia SSL. I/O probl\u00e9m po\u010das zavedenia d\u00f4veryhodn\u00e9ho skladu."},
			{"4000", "Modul {0}: Chyba pri otv\u00e1ran\u00ed s\u00e9riov\u00e9ho rozhrania XBow."},
			{"4001", "Modul {0}: Po {1} pokuse o odoslanie \u00fadajov u\u017e \u010fal\u0161ie pokusy neprebehli."},
			{"4002", "Modul {0}: Akceptuj\u00fa sa v\u0161etky typy paketov TOS."},
			{"4003", "Modul {0}: Po\u010das vytv\u00e1rania nov\u00e9ho z\u00e1sobn\u00edka protokolov a lok\u00e1lneho adapt\u00e9ra pre {1} do {2} nastala chyba."},
			{"5000", "Modul {0}: Na\u010d\u00fava\u010d neakceptuje po\u017eiadavky na vytv\u00e1ranie v\u00e4zieb deskriptora {1} na brokeri {2}"},
			{"5001", "Na\u010d\u00fava\u010d nie je zaregistrovan\u00fd na vytv\u00e1ranie v\u00e4zieb deskriptora {1} na brokeri {2}"},
			{"6000", "Chyba riadenia prenosu."},
			{"6001", "Klient s ID ''{0}'': Chyba riadenia prenosov: {1}."},
			{"6002", "Pre parameter ''{0}'' bola uveden\u00e1 pr\u00e1zdna hodnota v uvedenom \u010dase za\u010diatku pripojenia."},
			{"6003", "Pre parameter ''{0}'' nebola uveden\u00e1 \u017eiadna hodnota v uvedenom \u010dase za\u010diatku pripojenia."},
			{"6004", "V uvedenom \u010dase za\u010diatku pripojenia bola uveden\u00e1 hodnota ''{0}'' pre parameter ''{1}'' v indexe {2}, ale mus\u00ed to by\u0165 prv\u00fd a jedin\u00fd prvok po\u013ea: zadan\u00e9 pole je: {3}."},
			{"6005", "V uvedenom \u010dase za\u010diatku pripojenia bola uveden\u00e1 z\u00e1porn\u00e1 hodnota ({0}) pre parameter ''{1}'' v indexe {2} v poli {3}, v\u0161etky hodnoty v\u0161ak musia by\u0165 kladn\u00e9."},
			{"6006", "Komponent riadenia prenosu nem\u00f4\u017ee vr\u00e1ti\u0165 stav prenosu, preto\u017ee nebol spusten\u00fd alebo bol zastaven\u00fd."},
			{"6009", "V uvedenom \u010dase za\u010diatku pripojenia bola uveden\u00e1 hodnota ({0}) pre parameter ''{1}'' v indexe {2} v poli {3}, ktor\u00e1 je ni\u017e\u0161ia ako {4}, tak\u017ee je pr\u00edli\u0161 n\u00edzka."},
			{"6010", "V uvedenom \u010dase za\u010diatku pripojenia bola uveden\u00e1 hodnota ({0}) pre parameter ''{1}'' v indexe {2} v poli {3}, ktor\u00e1 je vy\u0161\u0161ia ako {4}, tak\u017ee je pr\u00edli\u0161 vysok\u00e1."},
			{"6012", "Pred volan\u00edm tejto met\u00f3dy sa mus\u00ed spusti\u0165 riadenie prenosov."},
			{"6013", "Pred volan\u00edm tejto met\u00f3dy sa mus\u00ed zastavi\u0165 riadenie prenosov."},
			{"6016", "Pred volan\u00edm tejto met\u00f3dy sa nesmie spusti\u0165 riadenie prenosov."},
			{"6017", "Hodnoty ohrani\u010den\u00ed n\u00edzkej a vysokej priority s\u00fa rovnak\u00e9 (hodnota {0}), mali by sa v\u0161ak l\u00ed\u0161i\u0165, pokia\u013e sa obe nerovnaj\u00fa 0."},
			{"6018", "Hodnoty ohrani\u010den\u00ed n\u00edzkeho a vysok\u00e9ho objemu s\u00fa rovnak\u00e9 (hodnota {0}), mali by sa v\u0161ak l\u00ed\u0161i\u0165, pokia\u013e sa obe nerovnaj\u00fa 0."},
			{"6019", "Hodnota ohrani\u010denia n\u00edzkej priority (hodnota {0}) je vy\u0161\u0161ia ako hodnota ohrani\u010denia vysokej priority (hodnota {1})."},
			{"6020", "Hodnota ohrani\u010denia n\u00edzkeho objemu (hodnota {0}) je vy\u0161\u0161ia ako hodnota ohrani\u010denia vysok\u00e9ho objemu (hodnota {1})."},
			{"6021", "Riadenie prenosov prijalo nasleduj\u00facu v\u00fdnimku ''{0}'' po\u010das pl\u00e1novania \u010dasova\u010da* ''{1}''."},
			{"6030", "Klient ''{0}'': zastavuje sa po kritickej chybe riadenia prenosov."},
			{"6031", "Klient s ID ''{0}'' sa odp\u00e1ja."},
			{"6032", "Klient s ID ''{0}'' sa prip\u00e1ja."},
			{"6033", "Klient s ID ''{0}'' zastavuje v\u00fdstupn\u00e9 toky."},
			{"6034", "Klient s ID ''{0}'' znova sp\u00fa\u0161\u0165a v\u00fdstupn\u00e9 toky."},
			{"6035", "Klient s ID ''{0}'' aktualizuje parametre op\u00e4tovn\u00e9ho pokusu pri odpojen\u00ed."},
			{"6036", "Klient ''{0}'': nastavuje sa politika riadenia prenosov ''{1}''."},
			{"6037", "Klient ''{0}'': riadenie prenosov bolo spusten\u00e9."},
			{"6038", "Klient ''{0}'': riadenie prenosov bolo zastaven\u00e9."},
			{"6039", "Klient ''{0}'': obnovuje sa na aktu\u00e1lnu politiku riadenia prenosov ''{1}''."},
			{"6040", "Klient ''{0}'': nastavovacie toky s\u00fa pripojen\u00e9, nahr\u00e1dza sa aktu\u00e1lna politika riadenia prenosov."},
			{"6041", "Klient ''{0}'': nastavovacie toky s\u00fa odpojen\u00e9, nahr\u00e1dza sa aktu\u00e1lna politika riadenia prenosov."}
	};

	/**
	 * Returns the whole table as rows of {key, pattern}, the same two-column shape that
	 * java.util.ListResourceBundle expects from its own getContents. The declared type is
	 * Object[][], while the field is String[][]; Java array covariance allows this. The runtime
	 * type stays String[][], so storing a non-String value into a returned row throws
	 * ArrayStoreException.
	 */
	public static Object[][] getContents() {
		// No copy is made: every call returns the same array object, so any change a caller makes
		// to a row is seen by every later caller for as long as the class stays loaded.
		return catalogue;
	}
}
