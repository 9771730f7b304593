package com.ibm.mqttdirect.core.factory;

/**
 * Holds the Slovak message texts for the comms layer as a table of numeric id and text pairs. It
 * has only static members and a private constructor, so it is used through getContents() and never
 * instantiated.
 */
public class CommsMessageCatalogue_sk
{
	/**
	 * Private so that no instance can be made; all access goes through the static getContents().
	 */
	private CommsMessageCatalogue_sk()
	{}

	/**
	 * Each row is {id, text}. Ids are decimal strings, not ints, so a lookup must compare them as
	 * strings ("100", not 100). Each id appears once, so a lookup matching the first equal id and
	 * one that builds a map give the same result. The texts use java.text.MessageFormat style
	 * placeholders: {0}, {1} and so on are filled from the argument array in index order. Under
	 * MessageFormat a single quote starts a quoted section, so a text such as '{1}' prints {1}
	 * literally unless the quotes are doubled. Any new row must follow these same rules.
	 */
	private final static String[][] catalogue =
	{
			{"0", "FMBD"},
			{"100", "Bol vytvoren\u00c3\u00bd mana\u00c5\u00be\u00c3\u00a9r komunika\u00c4\u008dn\u00c3\u00a9ho podsyst\u00c3\u00a9mu"},
			{"101", "Bol vytvoren\u00c3\u00bd a spusten\u00c3\u00bd dispe\u00c4\u008der"},
			{"102", "Protokolov\u00c3\u00bd z\u00c3\u00a1sobn\u00c3\u00adk {0} bol inicializovan\u00c3\u00bd."},
			{"103", "Protokolov\u00c3\u00bd z\u00c3\u00a1sobn\u00c3\u00adk {0} bol spusten\u00c3\u00bd: {1}"},
			{"104", "Komunika\u00c4\u008dn\u00c3\u00bd mana\u00c5\u00be\u00c3\u00a9r: prebieha ukon\u00c4\u008dovanie."},
			{"105", "Bol vytvoren\u00c3\u00bd a spusten\u00c3\u00bd mana\u00c5\u00be\u00c3\u00a9r kan\u00c3\u00a1lov NIO"},
			{"106", "Dispe\u00c4\u008der bol zastaven\u00c3\u00bd"},
			{"200", "Duplicitn\u00c3\u00a1 defin\u00c3\u00adcia protokolov\u00c3\u00a9ho z\u00c3\u00a1sobn\u00c3\u00adka: {0}"},
			{"201", "Z\u00c3\u00a1sobn\u00c3\u00adk {0}: {1} nie je protokolovou kotvou."},
			{"202", "Z\u00c3\u00a1sobn\u00c3\u00adk {0}: {1} nie je protokolov\u00c3\u00bdm modulom."},
			{"203", "Z\u00c3\u00a1sobn\u00c3\u00adk {0}: Modul {1} nebol n\u00c3\u00a1jden\u00c3\u00bd."},
			{"204", "Nie s\u00c3\u00ba zadefinovan\u00c3\u00ad \u00c5\u00beiadni vzdialen\u00c3\u00ad na\u00c4\u008d\u00c3\u00bava\u00c4\u008di."},
			{"300", "Modul {0}: ch\u00c3\u00bdba parameter '{1}'. Pou\u00c5\u00beije sa predvolen\u00c3\u00a1 hodnota {2}"},
			{"301", "Modul {0}: chybn\u00c3\u00bd form\u00c3\u00a1t parametra pre '{1}'. Pou\u00c5\u00beije sa predvolen\u00c3\u00a1 hodnota {2}"},
			{"302", "Modul {0} u\u00c5\u00be existuje pre {1}"},
			{"303", "NIO zru\u00c5\u00a1il k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov\u00c3\u00ba v\u00c3\u00bdnimku"},
			{"304", "Modul {0}: Zatv\u00c3\u00a1ra sa pripojenie k {1}. Po pripojen\u00c3\u00ad neboli prijat\u00c3\u00a9 \u00c5\u00beiadne \u00c3\u00badaje."},
			{"305", "Modul {0}: Chyba syntaktickej anal\u00c3\u00bdzy paketov. Zatv\u00c3\u00a1ra sa pripojenie k {1}."},
			{"400", "Zaveden\u00c3\u00bd s\u00c3\u00babor vlastnost\u00c3\u00ad klienta SSL '{0}'."},
			{"401", "Nebolo mo\u00c5\u00ben\u00c3\u00a9 n\u00c3\u00a1js\u00c5\u00a5 s\u00c3\u00babor vlastnost\u00c3\u00ad klienta SSL '{0}'."},
			{"1000", "Nie je mo\u00c5\u00ben\u00c3\u00a9 vytvori\u00c5\u00a5 komunika\u00c4\u008dn\u00c3\u00a9ho mana\u00c5\u00be\u00c3\u00a9ra, nedaj\u00c3\u00ba sa rozozna\u00c5\u00a5 triedy modulov"},
			{"1001", "Nebolo mo\u00c5\u00ben\u00c3\u00a9 spusti\u00c5\u00a5 protokolov\u00c3\u00bd z\u00c3\u00a1sobn\u00c3\u00adk {0}, kotva sa ned\u00c3\u00a1 konkretizova\u00c5\u00a5"},
			{"1002", "Nebolo mo\u00c5\u00ben\u00c3\u00a9 spusti\u00c5\u00a5 protokolov\u00c3\u00bd z\u00c3\u00a1sobn\u00c3\u00adk {0}, kotva je nedostupn\u00c3\u00a1"},
			{"1003", "Protokolov\u00c3\u00bd z\u00c3\u00a1sobn\u00c3\u00adk '{0}' nebol n\u00c3\u00a1jden\u00c3\u00bd"},
			{"1004", "Nebolo mo\u00c5\u00ben\u00c3\u00a9 konkretizova\u00c5\u00a5 protokolov\u00c3\u00bd modul '{0}'"},
			{"1005", "Popis z\u00c3\u00a1sobn\u00c3\u00adka neobsahuje moduly"},
			{"1006", "Nespr\u00c3\u00a1vny form\u00c3\u00a1t parametrov v module '{0}'"},
			{"1007", "Protokolov\u00c3\u00bd z\u00c3\u00a1sobn\u00c3\u00adk '{0}' nebol n\u00c3\u00a1jden\u00c3\u00bd alebo nebol inicializovan\u00c3\u00bd."},
			{"1008", "Pr\u00c3\u00adslu\u00c5\u00a1n\u00c3\u00bd protokolov\u00c3\u00bd z\u00c3\u00a1sobn\u00c3\u00adk pre modul {0} nebol n\u00c3\u00a1jden\u00c3\u00bd."},
			{"1009", "Niektor\u00c3\u00a9 protokolov\u00c3\u00a9 z\u00c3\u00a1sobn\u00c3\u00adky neboli zastaven\u00c3\u00a9."},
			{"1010", "Existuj\u00c3\u00ba zombie vl\u00c3\u00a1kna."},
			{"1011", "Z\u00c3\u00a1sobn\u00c3\u00adk sa ned\u00c3\u00a1 vy\u00c4\u008disti\u00c5\u00a5, nie je zastaven\u00c3\u00bd!"},
			{"1012", "Z\u00c3\u00a1sobn\u00c3\u00adk bol u\u00c5\u00be spusten\u00c3\u00bd!"},
			{"1100", "Modul {0}: Po\u00c4\u008das pristupovania na sie\u00c5\u00a5ov\u00c3\u00ba vrstvu nastala I/O chyba"},
			{"1101", "Modul {0}: bol u\u00c5\u00be spusten\u00c3\u00bd"},
			{"1102", "Modul {0}: ch\u00c3\u00bdba mu parameter '{1}'"},
			{"1103", "Modul {0}: m\u00c3\u00a1 nespr\u00c3\u00a1vny form\u00c3\u00a1t parametra '{1}'"},
			{"1104", "Modul {0}: nezn\u00c3\u00a1ma adresa '{1}'"},
			{"1105", "Modul {0}: Nebolo mo\u00c5\u00ben\u00c3\u00a9 pripoji\u00c5\u00a5 sa k {1}"},
			{"1106", "Modul {0}: Nebolo mo\u00c5\u00ben\u00c3\u00a9 vytvori\u00c5\u00a5 soket: {1}"},
			{"1107", "Modul {0}: ch\u00c3\u00bdba mu parameter '{1}'"},
			{"1108", "Modul {0}: soket alebo FIFO u\u00c5\u00be viac neexistuje"},
			{"1109", "Modul {0}: nebolo mo\u00c5\u00ben\u00c3\u00a9 vytvori\u00c5\u00a5 paket"},
			{"1110", "Modul {0}: nie je inicializovan\u00c3\u00bd/e\u00c5\u00a1te dostupn\u00c3\u00bd"},
			{"1111", "Modul {0}: ch\u00c3\u00bdba mu argument '{1}'"},
			{"1112", "Modul {0}: neplatn\u00c3\u00bd stav protokolu"},
			{"1113", "Modul {0}: neo\u00c4\u008dak\u00c3\u00a1van\u00c3\u00a9 preru\u00c5\u00a1enie na vl\u00c3\u00a1kne"},
			{"1114", "Modul {0}: entita neexistuje"},
			{"1115", "Modul {0}: nem\u00c3\u00a1 \u00c5\u00beiadne \u00c4\u008fal\u00c5\u00a1ie prostriedky"},
			{"1116", "Modul {0}: Nebolo mo\u00c5\u00ben\u00c3\u00a9 vytvori\u00c5\u00a5 voli\u00c4\u008d"},
			{"1117", "Modul {0}: Chyba pri registr\u00c3\u00a1cii identifik\u00c3\u00a1tora pripojenia"},
			{"1118", "Modul {0}: nespr\u00c3\u00a1vny form\u00c3\u00a1t paketov"},
			{"1119", "Modul {0}: neplatn\u00c3\u00bd stav"},
			{"1120", "Modul {0}: Pri z\u00c3\u00adskavan\u00c3\u00ad tokov nastala I/O chyba"},
			{"1121", "Modul {0}: Pri zastavovan\u00c3\u00ad prij\u00c3\u00admania pripojen\u00c3\u00ad nastala chyba I/O"},
			{"1122", "Modul {0}: Pri prij\u00c3\u00adman\u00c3\u00ad pripojen\u00c3\u00ad nastala chyba I/O"},
			{"1123", "Nebolo mo\u00c5\u00ben\u00c3\u00a9 vytvori\u00c5\u00a5 na\u00c4\u008d\u00c3\u00bava\u00c4\u008da na porte {0}"},
			{"1124", "Na\u00c4\u008d\u00c3\u00bavanie na porte {0}"},
			{"1125", "Na\u00c4\u008d\u00c3\u00bavanie na porte {0} pou\u00c5\u00beit\u00c3\u00adm SSL"},
			{"1126", "Prebehol pokus o na\u00c4\u008d\u00c3\u00adtanie paketu v\u00c3\u00a4\u00c4\u008d\u00c5\u00a1ieho ako je dostupn\u00c3\u00a1 pam\u00c3\u00a4\u00c5\u00a5. Klient bude odpojen\u00c3\u00bd."},
			{"1127", "Probl\u00c3\u00a9m SSL s na\u00c4\u008d\u00c3\u00bava\u00c4\u008dom na porte {0}: '{1}'.  Zatv\u00c3\u00a1ra sa tento na\u00c4\u008d\u00c3\u00bava\u00c4\u008d."},
			{"1128", "Sklad k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov '{0}' bude pou\u00c5\u00beit\u00c3\u00bd pre SSL"},
			{"1200", "Modul {0}: V module poskytovate\u00c4\u00bea nie s\u00c3\u00ba k dispoz\u00c3\u00adcii \u00c5\u00beiadne vlastnosti{1}"},
			{"1201", "Modul {0}: Z modulu {1} sa o\u00c4\u008dak\u00c3\u00a1va spo\u00c4\u00beahliv\u00c3\u00a1 slu\u00c5\u00beba"},
			{"1202", "Modul {0}: Z modulu {1} sa o\u00c4\u008dak\u00c3\u00a1va doru\u00c4\u008denie zoraden\u00c3\u00bdch paketov"},
			{"1203", "Modul {0}: Z modulu {2} sa o\u00c4\u008dak\u00c3\u00a1va MTU ve\u00c4\u00bekosti aspo\u00c5\u0088 {1}"},
			{"3000", "Modul {0}: Paket je prive\u00c4\u00bek\u00c3\u00bd na odoslanie: {1} > {2}"},
			{"3001", "Modul {0}: Bol prijat\u00c3\u00bd prive\u00c4\u00bek\u00c3\u00bd paket: {1} > {2}"},
			{"3002", "Modul {0}: Bol dosiahnut\u00c3\u00bd maxim\u00c3\u00a1lny po\u00c4\u008det s\u00c3\u00babe\u00c5\u00ben\u00c3\u00bdch rel\u00c3\u00a1ci\u00c3\u00ad: {1}"},
			{"3003", "Modul {0}: Ha\u00c5\u00a1ovacia tabu\u00c4\u00beka nie je inicializovan\u00c3\u00a1"},
			{"3004", "Modul {0}: S\u00c3\u00a9riov\u00c3\u00bd port sa u\u00c5\u00be pou\u00c5\u00be\u00c3\u00adva: {1}"},
			{"3005", "Modul {0}: Nepodporovan\u00c3\u00bd re\u00c5\u00beim s\u00c3\u00a9riov\u00c3\u00a9ho portu: {1}"},
			{"3006", "Modul {0}: S\u00c3\u00a9riov\u00c3\u00bd port nebol n\u00c3\u00a1jden\u00c3\u00bd: {1}"},
			{"3007", "Modul {0}: Bol prijat\u00c3\u00bd o\u00c4\u008dak\u00c3\u00a1van\u00c3\u00bd paket pripojenia {1}"},
			{"3008", "Modul {0}: Bol dosiahnut\u00c3\u00bd maxim\u00c3\u00a1lny po\u00c4\u008det retransmisi\u00c3\u00ad: {1}. Zatv\u00c3\u00a1ra sa z\u00c3\u00a1sobn\u00c3\u00adk."},
			{"3009", "Modul {0}: Overovanie platnosti certifik\u00c3\u00a1tu X.509 zlyhalo: {1}. Z\u00c3\u00a1sobn\u00c3\u00adk nebol spusten\u00c3\u00bd."},
			{"3010", "Modul {0}: Zlyhala autoriz\u00c3\u00a1cia, pr\u00c3\u00adstup k t\u00c3\u00a9mam bol zamietnut\u00c3\u00bd: Typ spr\u00c3\u00a1vy: {1}. Inform\u00c3\u00a1cie X.509: {2}. ID klienta: {3}. T\u00c3\u00a9my: {4}. Zatv\u00c3\u00a1ra sa z\u00c3\u00a1sobn\u00c3\u00adk."},
			{"3011", "Modul {0}: Zlyhala autoriz\u00c3\u00a1cia, pr\u00c3\u00adstup k t\u00c3\u00a9mam bol zamietnut\u00c3\u00bd: Typ spr\u00c3\u00a1vy: {1}. Inform\u00c3\u00a1cie X.509: {2}. ID klienta: {3}. T\u00c3\u00a9my: {4}. Klient zost\u00c3\u00a1va pripojen\u00c3\u00bd."},
			{"3012", "Modul {0}: Zlyhala autoriz\u00c3\u00a1cia: Inform\u00c3\u00a1cie X.509: Inform\u00c3\u00a1cie X.509: {1}, ID klienta: {2}. Zatv\u00c3\u00a1ra sa z\u00c3\u00a1sobn\u00c3\u00adk."},
			{"3013", "Modul {0}: Zlyhala autentifik\u00c3\u00a1cia:  Info X.509: {1}. ID klienta: {2}. Zatv\u00c3\u00a1ra sa z\u00c3\u00a1sobn\u00c3\u00adk."},
			{"3014", "Modul {0}: V\u00c5\u00a1eobecn\u00c3\u00bd probl\u00c3\u00a9m s SSL, zatv\u00c3\u00a1ra sa z\u00c3\u00a1sobn\u00c3\u00adk."},
			{"3015", "Modul {0}: Zlyhanie pri potrasen\u00c3\u00ad si rukou pri SSL, zatv\u00c3\u00a1ra sa z\u00c3\u00a1sobn\u00c3\u00adk."},
			{"3016", "Zlyhala inicializ\u00c3\u00a1cia SSL. Sklad k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov je nepou\u00c5\u00beite\u00c4\u00ben\u00c3\u00bd alebo pr\u00c3\u00a1zdny."},
			{"3017", "Modul {0}: Nebolo mo\u00c5\u00ben\u00c3\u00a9 zavies\u00c5\u00a5 \u00c5\u00a1tandardn\u00c3\u00ba konfigur\u00c3\u00a1ciu SSL/TLS. {1}"},
			{"3018", "Zlyhala inicializ\u00c3\u00a1cia SSL. Nakonfigurovan\u00c3\u00bd algoritmus je nezn\u00c3\u00a1my. "},
			{"3019", "Zlyhala inicializ\u00c3\u00a1cia SSL. Nebolo mo\u00c5\u00ben\u00c3\u00a9 zavies\u00c5\u00a5 certifik\u00c3\u00a1t zo skladu k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov. "},
			{"3020", "Zlyhala inicializ\u00c3\u00a1cia SSL. S\u00c3\u00babor k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov nebol n\u00c3\u00a1jden\u00c3\u00bd."},
			{"3021", "Zlyhala inicializ\u00c3\u00a1cia SSL. Po\u00c4\u008das zav\u00c3\u00a1dzania skladu k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov nastala chyba I/O."},
			{"3022", "Zlyhala inicializ\u00c3\u00a1cia SSL. Sklad k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov nie je obnovite\u00c4\u00ben\u00c3\u00bd - je heslo spr\u00c3\u00a1vne?"},
			{"3023", "Zlyhala inicializ\u00c3\u00a1cia SSL. Poskytovate\u00c4\u00be SSL nebol n\u00c3\u00a1jden\u00c3\u00bd."},
			{"3024", "Zlyhala inicializ\u00c3\u00a1cia SSL. Probl\u00c3\u00a9m s riaden\u00c3\u00adm k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov."},
			{"3025", "Modul {0}: Zlyhala inicializ\u00c3\u00a1cia SSL. Niektor\u00c3\u00a9 z povolen\u00c3\u00bdch s\u00c3\u00a1d \u00c5\u00a1ifier nie s\u00c3\u00ba podporovan\u00c3\u00a9."},
			{"3026", "Zlyhala inicializ\u00c3\u00a1cia SSL. Probl\u00c3\u00a9m so skladom k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov Lotus Expeditor: {0}."},
			{"3027", "Zlyhala inicializ\u00c3\u00a1cia SSL. D\u00c3\u00b4veryhodn\u00c3\u00bd sklad nie je pou\u00c5\u00beite\u00c4\u00ben\u00c3\u00bd alebo je pr\u00c3\u00a1zdny."},
			{"3028", "Zlyhala inicializ\u00c3\u00a1cia SSL. Nebolo mo\u00c5\u00ben\u00c3\u00a9 zavies\u00c5\u00a5 certifik\u00c3\u00a1t z d\u00c3\u00b4veryhodn\u00c3\u00a9ho skladu k\u00c4\u00be\u00c3\u00ba\u00c4\u008dov. "},
			{"3029", "Zlyhala inicializ\u00c3\u00a1cia SSL. Nebol n\u00c3\u00a1jden\u00c3\u00bd s\u00c3\u00babor d\u00c3\u00b4veryhodn\u00c3\u00a9ho skladu."},
			{"3030", "Zlyhala inicializ\u00c3\u00a1cia SSL. I/O probl\u00c3\u00a9m po\u00c4\u008das zavedenia d\u00c3\u00b4veryhodn\u00c3\u00a9ho skladu."},
			{"4000", "Modul {0}: Chyba pri otv\u00c3\u00a1ran\u00c3\u00ad s\u00c3\u00a9riov\u00c3\u00a9ho rozhrania XBow."},
			{"4001", "Modul {0}: Po {1} pokuse o odoslanie \u00c3\u00badajov u\u00c5\u00be \u00c4\u008fal\u00c5\u00a1ie pokusy neprebehli."},
			{"4002", "Modul {0}: Akceptuj\u00c3\u00ba sa v\u00c5\u00a1etky typy paketov TOS."},
			{"4003", "Modul {0}: Po\u00c4\u008das vytv\u00c3\u00a1rania nov\u00c3\u00a9ho z\u00c3\u00a1sobn\u00c3\u00adka protokolov a lok\u00c3\u00a1lneho adapt\u00c3\u00a9ra pre {1} do {2} nastala chyba."},
			{"5000", "Modul {0}: Na\u00c4\u008d\u00c3\u00bava\u00c4\u008d neakceptuje po\u00c5\u00beiadavky na vytv\u00c3\u00a1ranie v\u00c3\u00a4zieb deskriptora {1} na brokeri {2}"},
			{"5001", "Na\u00c4\u008d\u00c3\u00bava\u00c4\u008d nie je zaregistrovan\u00c3\u00bd na vytv\u00c3\u00a1ranie v\u00c3\u00a4zieb deskriptora {1} na brokeri {2}"},
			{"6000", "Chyba riadenia prenosu."},
			{"6001", "Klient s ID '{0}': Chyba riadenia prenosov: {1}."},
			{"6002", "Pre parameter '{0}' bola uveden\u00c3\u00a1 pr\u00c3\u00a1zdna hodnota v uvedenom \u00c4\u008dase za\u00c4\u008diatku pripojenia."},
			{"6003", "Pre parameter '{0}' nebola uveden\u00c3\u00a1 \u00c5\u00beiadna hodnota v uvedenom \u00c4\u008dase za\u00c4\u008diatku pripojenia."},
			{"6004", "V uvedenom \u00c4\u008dase za\u00c4\u008diatku pripojenia bola uveden\u00c3\u00a1 hodnota '{0}' pre parameter '{1}' v indexe {2}, ale mus\u00c3\u00ad to by\u00c5\u00a5 prv\u00c3\u00bd a jedin\u00c3\u00bd prvok po\u00c4\u00bea: zadan\u00c3\u00a9 pole je: {3}."},
			{"6005", "V uvedenom \u00c4\u008dase za\u00c4\u008diatku pripojenia bola uveden\u00c3\u00a1 z\u00c3\u00a1porn\u00c3\u00a1 hodnota ({0}) pre parameter '{1}' v indexe {2} v poli {3}, v\u00c5\u00a1etky hodnoty v\u00c5\u00a1ak musia by\u00c5\u00a5 kladn\u00c3\u00a9."},
			{"6006", "Komponent riadenia prenosu nem\u00c3\u00b4\u00c5\u00bee vr\u00c3\u00a1ti\u00c5\u00a5 stav prenosu, preto\u00c5\u00bee nebol spusten\u00c3\u00bd alebo bol zastaven\u00c3\u00bd."},
			{"6009", "V uvedenom \u00c4\u008dase za\u00c4\u008diatku pripojenia bola uveden\u00c3\u00a1 hodnota ({0}) pre parameter '{1}' v indexe {2} v poli {3}, ktor\u00c3\u00a1 je ni\u00c5\u00be\u00c5\u00a1ia ako {4}, tak\u00c5\u00bee je pr\u00c3\u00adli\u00c5\u00a1 n\u00c3\u00adzka."},
			{"6010", "V uvedenom \u00c4\u008dase za\u00c4\u008diatku pripojenia bola uveden\u00c3\u00a1 hodnota ({0}) pre parameter '{1}' v indexe {2} v poli {3}, ktor\u00c3\u00a1 je vy\u00c5\u00a1\u00c5\u00a1ia ako {4}, tak\u00c5\u00bee je pr\u00c3\u00adli\u00c5\u00a1 vysok\u00c3\u00a1."},
			{"6012", "Pred volan\u00c3\u00adm tejto met\u00c3\u00b3dy sa mus\u00c3\u00ad spusti\u00c5\u00a5 riadenie prenosov."},
			{"6013", "Pred volan\u00c3\u00adm tejto met\u00c3\u00b3dy sa mus\u00c3\u00ad zastavi\u00c5\u00a5 riadenie prenosov."},
			{"6016", "Pred volan\u00c3\u00adm tejto met\u00c3\u00b3dy sa nesmie spusti\u00c5\u00a5 riadenie prenosov."},
			{"6017", "Hodnoty ohrani\u00c4\u008den\u00c3\u00ad n\u00c3\u00adzkej a vysokej priority s\u00c3\u00ba rovnak\u00c3\u00a9 (hodnota {0}), mali by sa v\u00c5\u00a1ak l\u00c3\u00ad\u00c5\u00a1i\u00c5\u00a5, pokia\u00c4\u00be sa obe nerovnaj\u00c3\u00ba 0."},
			{"6018", "Hodnoty ohrani\u00c4\u008den\u00c3\u00ad n\u00c3\u00adzkeho a vysok\u00c3\u00a9ho objemu s\u00c3\u00ba rovnak\u00c3\u00a9 (hodnota {0}), mali by sa v\u00c5\u00a1ak l\u00c3\u00ad\u00c5\u00a1i\u00c5\u00a5, pokia\u00c4\u00be sa obe nerovnaj\u00c3\u00ba 0."},
			{"6019", "Hodnota ohrani\u00c4\u008denia n\u00c3\u00adzkej priority (hodnota {0}) je vy\u00c5\u00a1\u00c5\u00a1ia ako hodnota ohrani\u00c4\u008denia vysokej priority (hodnota {1})."},
			{"6020", "Hodnota ohrani\u00c4\u008denia n\u00c3\u00adzkeho objemu (hodnota {0}) je vy\u00c5\u00a1\u00c5\u00a1ia ako hodnota ohrani\u00c4\u008denia vysok\u00c3\u00a9ho objemu (hodnota {1})."},
			{"6021", "Riadenie prenosov prijalo nasleduj\u00c3\u00bacu v\u00c3\u00bdnimku '{0}' po\u00c4\u008das pl\u00c3\u00a1novania \u00c4\u008dasova\u00c4\u008da* '{1}'."},
			{"6030", "Klient '{0}': zastavuje sa po kritickej chybe riadenia prenosov."},
			{"6031", "Klient s ID '{0}' sa odp\u00c3\u00a1ja."},
			{"6032", "Klient s ID '{0}' sa prip\u00c3\u00a1ja."},
			{"6033", "Klient s ID '{0}' zastavuje v\u00c3\u00bdstupn\u00c3\u00a9 toky."},
			{"6034", "Klient s ID '{0}' znova sp\u00c3\u00ba\u00c5\u00a1\u00c5\u00a5a v\u00c3\u00bdstupn\u00c3\u00a9 toky."},
			{"6035", "Klient s ID '{0}' aktualizuje parametre op\u00c3\u00a4tovn\u00c3\u00a9ho pokusu pri odpojen\u00c3\u00ad."},
			{"6036", "Klient '{0}': nastavuje sa politika riadenia prenosov '{1}'."},
			{"6037", "Klient '{0}': riadenie prenosov bolo spusten\u00c3\u00a9."},
			{"6038", "Klient '{0}': riadenie prenosov bolo zastaven\u00c3\u00a9."},
			{"6039", "Klient '{0}': obnovuje sa na aktu\u00c3\u00a1lnu politiku riadenia prenosov '{1}'."},
			{"6040", "Klient '{0}': nastavovacie toky s\u00c3\u00ba pripojen\u00c3\u00a9, nahr\u00c3\u00a1dza sa aktu\u00c3\u00a1lna politika riadenia prenosov."},
			{"6041", "Klient '{0}': nastavovacie toky s\u00c3\u00ba odpojen\u00c3\u00a9, nahr\u00c3\u00a1dza sa aktu\u00c3\u00a1lna politika riadenia prenosov."}
	};

	/**
	 * Returns the live static array, not a copy, and the array is typed as Object[][] to match the
	 * ListResourceBundle getContents() shape. Callers can change its rows or elements, and that
	 * change is seen by every later caller, so treat the result as read-only. The outer array and
	 * each row are never null, and every row has exactly two String elements.
	 */
	public static Object[][] getContents() {
		return catalogue;
	}
}
