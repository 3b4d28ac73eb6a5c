#!/usr/bin/env python3
"""Keeps build-excluded.txt current: compiles a source subset directly with kotlinc + javac (faster than Maven).
Run `mvn -B test` once first (it writes target/android/{jars-main,aars-main}.txt and unpacks the AARs).

  compile.py check [--out DIR] PATH...      compile the current build set (src/main/java + stubs minus
                                             build-excluded.txt) and report errors only for files under PATH
                                             (relative to src/main/java or stubs), or all when no PATH.
  compile.py fixpoint [--write]              find the largest set that compiles, starting from every file
                                             (minus the 'hard' rules at the top of build-excluded.txt); with
                                             --write, rewrite build-excluded.txt.
Output: error lines per file. R comes from target/generated-sources/aapt.
"""
import collections, fnmatch, os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
STUBS = os.path.join(ROOT, "stubs")
EXCL = os.path.join(ROOT, "build-excluded.txt")
M2 = os.path.expanduser("~/.m2/repository/org/jetbrains/kotlin")
PLUGINS = [f"{M2}/kotlin-compose-compiler-plugin-embeddable/2.2.21/kotlin-compose-compiler-plugin-embeddable-2.2.21.jar",
           f"{M2}/kotlin-parcelize-compiler/2.2.21/kotlin-parcelize-compiler-2.2.21.jar",
           f"{M2}/kotlin-lombok-compiler-plugin-embeddable/2.2.21/kotlin-lombok-compiler-plugin-embeddable-2.2.21.jar"]
LOMBOK = os.path.expanduser("~/.m2/repository/org/projectlombok/lombok/1.18.30/lombok-1.18.30.jar")
KOTLINC = [os.path.expanduser("~/.m2/repository/" + j) for j in (
    "org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar",
    "org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar",
    "org/jetbrains/annotations/13.0/annotations-13.0.jar",
    "org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar",
    "org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
    "org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar",
    "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar")]


def class_path():
    """The main jars and every AAR's classes, as Maven resolved and the helper unpacked them."""
    android = os.path.join(ROOT, "target/android")
    jars = open(os.path.join(android, "jars-main.txt")).read().strip().split(os.pathsep)
    for aar in open(os.path.join(android, "aars-main.txt")).read().strip().split(os.pathsep):
        d = os.path.join(android, "aars", os.path.basename(aar)[:-len(".aar")])
        jars += [os.path.join(d, "classes.jar")] + [os.path.join(d, "libs", f) for f in sorted(os.listdir(os.path.join(d, "libs")))] if os.path.isdir(os.path.join(d, "libs")) else [os.path.join(d, "classes.jar")]
    return ":".join(j for j in jars if os.path.exists(j))


def all_files():
    out = {}
    for base in (SRC, STUBS):
        if not os.path.isdir(base):
            continue
        for r, d, fs in os.walk(base):
            for f in fs:
                if f.endswith((".java", ".kt")):
                    rel = os.path.relpath(os.path.join(r, f), base)
                    out[rel] = os.path.join(r, f)
    return out


def read_rules():
    rules = []
    if os.path.exists(EXCL):
        for line in open(EXCL):
            line = line.split("#", 1)[0].strip()
            if line:
                if line.startswith("src/main/java/"):
                    line = line[len("src/main/java/"):]
                rules.append(line.rstrip("/"))
    return rules


def excluded(rel, rules):
    return any(rel == r or rel.startswith(r + "/") or fnmatch.fnmatchcase(rel, r) for r in rules)


def rgen():
    return os.path.join(ROOT, "target/generated-sources/aapt")


def compile_set(files, out=None, tries=3):
    """files: {rel: abspath}. Returns {rel: [error lines]} (empty when all compiled)."""
    for _ in range(tries):
        files = {r: a for r, a in files.items() if os.path.exists(a)}
        errs = _compile_set(files, out)
        if any("file not found" in l or "does not exist" in l and "source file" in l for l in errs.get("<javac>", []) + errs.get("<kotlinc>", [])):
            continue
        return errs
    return errs


def _compile_set(files, out=None):
    tmp = tempfile.mkdtemp(prefix="cset")
    mirror = os.path.join(tmp, "src")
    for rel, ab in files.items():
        d = os.path.join(mirror, rel)
        os.makedirs(os.path.dirname(d), exist_ok=True)
        os.symlink(ab, d)
    kout = os.path.join(tmp, "kotlin")
    jout = out or os.path.join(tmp, "java")
    os.makedirs(kout); os.makedirs(jout, exist_ok=True)
    cp = class_path()
    errs = collections.defaultdict(list)
    back = {os.path.join(mirror, rel): rel for rel in files}

    def owner(path):
        path = path.replace("file://", "")
        if path in back:
            return back[path]
        for m, rel in back.items():
            if path.endswith("/" + rel) and path.startswith(mirror):
                return rel
        return None

    kts = [os.path.join(mirror, r) for r in files if r.endswith(".kt")]
    if kts:
        kcp = ":".join(KOTLINC)
        cmd = ["java", "-Xmx6g", "-Xss4m", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
               "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-Xnullability-annotations=@android.annotation:ignore", "-nowarn", "-classpath", cp, "-d", kout,
               "-Xmulti-platform", "-opt-in=kotlin.RequiresOptIn"]
        cmd += ["-Xplugin=" + p for p in PLUGINS]
        cmd += [mirror, rgen()]
        r = subprocess.run(cmd, capture_output=True, text=True)
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r"^(?:e: )?(?:file://)?(/[^:]+\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)$", line)
            if m and (line.startswith("e:") or "error" in line):
                o = owner(m.group(1))
                if o:
                    errs[o].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}")
        if r.returncode != 0 and not errs:
            errs["<kotlinc>"] = (r.stdout + r.stderr).splitlines()[-30:]
        if errs:
            shutil.rmtree(tmp, ignore_errors=True)
            return errs
    javas = [os.path.join(mirror, r) for r in files if r.endswith(".java")]
    for rr, d, fs in os.walk(rgen()):
        javas += [os.path.join(rr, f) for f in fs if f.endswith(".java")]
    argf = os.path.join(tmp, "args")
    with open(argf, "w") as f:
        f.write("\n".join(javas))
    cmd = ["javac", "-J-Xmx8g", "-J-Xss8m", "-Xmaxerrs", "1000000", "-nowarn", "-encoding", "UTF-8", "--release", "17",
           "-proc:full", "-processorpath", LOMBOK, "-XDshould-stop.ifError=FLOW", "-implicit:none",
           "-cp", kout + ":" + cp, "-sourcepath", mirror, "-d", jout, "@" + argf]
    r = subprocess.run(cmd, capture_output=True, text=True)
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r"^(/[^:]+\.java):(\d+): error: (.*)$", line)
        if m:
            o = owner(m.group(1))
            errs[o or m.group(1)].append(f"{m.group(2)} {m.group(3)}")
    if r.returncode != 0 and not errs:
        errs["<javac>"] = (r.stdout + r.stderr).splitlines()[-30:]
    if out and not errs:
        subprocess.run(["cp", "-r", kout + "/.", jout])
    shutil.rmtree(tmp, ignore_errors=True)
    return errs


WORD = re.compile(r"[A-Za-z_][A-Za-z0-9_]*")


class Index:
    def __init__(self, files):
        self.info = {}
        for rel, ab in files.items():
            try:
                text = open(ab, encoding="utf-8", errors="replace").read()
            except OSError:
                text = ""
            pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
            pkg = pkg.group(1) if pkg else ""
            imports = set(re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)", text, re.M))
            base = os.path.basename(rel).rsplit(".", 1)[0]
            names = {base.split(".")[0]}
            if rel.endswith(".kt"):
                mods = r"^(?:(?:public|private|internal|inline|suspend|operator|infix|data|sealed|abstract|open|enum|annotation|const|fun|value|tailrec|external)\s+)*"
                names |= set(re.findall(mods + r"(?:class|object|interface|typealias)\s+(\w+)", text, re.M))
                names |= set(re.findall(mods + r"fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)\s*\(", text, re.M))
                names |= set(re.findall(mods + r"(?:val|var)\s+(?:[\w.<>?, ]+\.)?(\w+)", text, re.M))
                names.add(base + "Kt")
            self.info[rel] = dict(pkg=pkg, imports=imports, names=names, words=set(WORD.findall(text)), text=text)

    def dependents(self, removed, pool):
        """files in pool that (probably) use a class declared in a removed file, transitively."""
        out = set()
        frontier = set(removed)
        while frontier:
            decl = collections.defaultdict(set)  # pkg -> names
            for r in frontier:
                i = self.info.get(r)
                if i:
                    decl[i["pkg"]] |= i["names"]
            frontier = set()
            for rel in pool:
                if rel in out or rel in removed:
                    continue
                i = self.info[rel]
                hit = False
                for pkg, names in decl.items():
                    if any(imp.rsplit(".", 1)[0] == pkg and imp.rsplit(".", 1)[1] in names for imp in i["imports"]):
                        hit = True
                    elif (i["pkg"] == pkg or (pkg + ".*") in i["imports"]) and (names & i["words"]):
                        hit = True
                    elif pkg and any((pkg + "." + n) in i["text"] for n in names & i["words"]):
                        hit = True
                    if hit:
                        break
                if hit:
                    out.add(rel)
                    frontier.add(rel)
        return out


def fixpoint(write):
    files = all_files()
    # hard rules: lines between '# hard' markers are never retried
    hard = []
    if os.path.exists(EXCL):
        on = False
        for line in open(EXCL):
            s = line.strip()
            if s.startswith("# hard-begin"):
                on = True
            elif s.startswith("# hard-end"):
                on = False
            elif on and s and not s.startswith("#"):
                hard.append(s.split("#")[0].strip())
    cand = {r: a for r, a in files.items() if not excluded(r, hard)}
    idx = Index(cand)
    pool = set(cand)
    it = 0
    closure_removed = set()
    while True:
        it += 1
        errs = compile_set({r: cand[r] for r in pool})
        bad = {r for r in errs if r in pool}
        print(f"[fixpoint] pass {it}: {len(pool)} files, {len(bad)} with errors", flush=True)
        if not errs:
            break
        if not bad:
            print("[fixpoint] unowned errors:", {k: v[:3] for k, v in list(errs.items())[:5]})
            sys.exit(1)
        pool -= bad
        dep = idx.dependents(bad, pool)
        closure_removed |= dep
        pool -= dep
    # phase 2: give closure-removed files another chance
    extra = closure_removed & set(cand)
    if extra:
        trial = pool | extra
        for it2 in range(40):
            errs = compile_set({r: cand[r] for r in trial})
            bad = {r for r in errs if r in trial}
            print(f"[fixpoint] retry {it2 + 1}: {len(trial)} files, {len(bad)} with errors", flush=True)
            if not errs:
                pool = trial
                break
            if not bad:
                print("[fixpoint] unowned errors:", {k: v[:3] for k, v in list(errs.items())[:5]})
                break
            trial -= bad
    left = sorted(set(files) - pool)
    print(f"[fixpoint] {len(pool)} compile, {len(left)} left out")
    if write:
        keep_head = []
        if os.path.exists(EXCL):
            for line in open(EXCL):
                if line.startswith("#"):
                    keep_head.append(line.rstrip("\n"))
                else:
                    break
        hard_block = []
        if hard:
            hard_block = ["# hard-begin (named in the README)"] + hard + ["# hard-end"]
        # compress: whole folders when every file under it is left out
        left_set = set(left) - {r for r in left if excluded(r, hard)}
        dirs = collections.defaultdict(lambda: [0, 0])
        for r in files:
            parts = r.split("/")
            for k in range(1, len(parts)):
                d = "/".join(parts[:k])
                dirs[d][0] += 1
                if r in left_set:
                    dirs[d][1] += 1
        lines = []
        covered = set()
        for r in sorted(left_set):
            parts = r.split("/")
            top = None
            for k in range(1, len(parts)):
                d = "/".join(parts[:k])
                if dirs[d][0] == dirs[d][1]:
                    top = d
                    break
            e = top or r
            if e not in covered:
                covered.add(e)
                lines.append(e)
        with open(EXCL, "w") as f:
            f.write("\n".join(keep_head + hard_block + lines) + "\n")
    return pool


def main():
    a = sys.argv[1:]
    if not a or a[0] not in ("check", "fixpoint"):
        print(__doc__); sys.exit(2)
    if a[0] == "fixpoint":
        fixpoint("--write" in a)
        return
    out = None
    if len(a) > 2 and a[1] == "--out":
        out = a[2]; a = a[2:]
    paths = a[1:]
    files = all_files()
    rules = read_rules()
    sel = {r: p for r, p in files.items() if not excluded(r, rules)}
    extra = [p for p in paths if p.startswith("+")]
    for p in extra:  # '+path' adds files/folders to the set even if excluded
        q = p[1:]
        for r, ab in files.items():
            if r == q or r.startswith(q.rstrip("/") + "/"):
                sel[r] = ab
    paths = [p for p in paths if not p.startswith("+")] + [p[1:] for p in extra]
    want = lambda f: not paths or any(f == p or f.startswith(p.rstrip("/") + "/") for p in paths)
    for _ in range(6):  # files outside PATH that fail (often new, unfinished ones) are dropped so PATH gets checked
        errs = compile_set(sel, out)
        other = [f for f in errs if f in sel and not want(f)]
        if not other:
            break
        print(f"[check] dropping {len(other)} failing files outside PATH: {' '.join(sorted(other)[:8])}")
        for f in other:
            del sel[f]
    n = 0
    for f, es in sorted(errs.items()):
        if paths and not any(f == p or f.startswith(p.rstrip("/") + "/") for p in paths) and not f.startswith("<"):
            continue
        n += 1
        for e in es:
            print(f"{f}:{e}")
    print(f"[check] {len(sel)} files compiled, {len(errs)} files with errors ({n} shown)")
    sys.exit(1 if errs else 0)


if __name__ == "__main__":
    main()
